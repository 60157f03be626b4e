package app.ui.model;

import java.io.Serializable;

/**
 * One picture of the picker, carried in the "List" extra.
 */
public class PictureItem implements Serializable {
    public String path;
    public boolean selected;
}
