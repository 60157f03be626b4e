// The maker's media picker entity com.stark.picselect.entity.SelectMediaEntity: a stand-in.
package com.stark.picselect.entity;

/**
 * One picture or video of the device's media.
 */
public class SelectMediaEntity {

    private final String path;
    private final long duration;

    public SelectMediaEntity(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    /**
     * @return a video's length in ms; 0 for a picture
     */
    public long getDuration() {
        return duration;
    }
}
