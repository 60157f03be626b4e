package app.ui.model;

import android.graphics.Bitmap;

/**
 * One of the nine tiles, by its row-major index.
 */
public class PictureSplitItem {
    public int index;
    public Bitmap bitmap;
}
