// The maker's framework class stark.common.basic.media.bean.AudioBean: a stand-in.
package stark.common.basic.media.bean;

/**
 * One audio file of the device's media.
 */
public class AudioBean {

    private final String name;
    private final long duration;
    private final String path;
    private final long size;

    public AudioBean(String name, long duration, String path, long size) {
        this.name = name;
        this.duration = duration;
        this.path = path;
        this.size = size;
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

    /**
     * @return the file size in bytes
     */
    public long getSize() {
        return size;
    }
}
