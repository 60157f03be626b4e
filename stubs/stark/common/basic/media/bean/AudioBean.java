// The maker's framework class stark.common.basic.media.bean.AudioBean: a stand-in.
package stark.common.basic.media.bean;

/**
 * One audio file of the device's media.
 */
public class AudioBean {

    private final String name;
    private final long duration;
    private final String path;

    public AudioBean(String name, long duration, String path) {
        this.name = name;
        this.duration = duration;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the length in ms
     */
    public long getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }
}
