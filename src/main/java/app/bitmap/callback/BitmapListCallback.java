/*
 * Callback interface through which a whole list of bitmaps is handed over in one onResult call.
 */
package app.bitmap.callback;

import android.graphics.Bitmap;

import java.util.List;

public interface BitmapListCallback {

    void onResult(List<Bitmap> bitmapList);
}
