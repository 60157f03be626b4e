package app.ui.model;

/**
 * One audio file of the device.
 */
public class AudioInfo {
    public String name;
    public long duration;
    public String path;
}
