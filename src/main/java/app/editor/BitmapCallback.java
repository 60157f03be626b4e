/*
 * Callback interface that hands one bitmap to its receiver through onResult.
 */
package app.editor;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onResult(Bitmap bitmap);
}
