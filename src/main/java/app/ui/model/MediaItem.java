package app.ui.model;

import java.io.Serializable;

/**
 * One video: carried in the "List" extra and kept in the stored album list ("Public" or "Private").
 */
public class MediaItem implements Serializable {
    public String path;
    public long duration;
    public String cover;
    public boolean selected;
    public String album;
}
