// The maker's framework class stark.common.basic.utils.BitmapUtil: a stand-in.
package stark.common.basic.utils;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class BitmapUtil {

    /**
     * Recycles the bitmap; null or an already recycled one is left alone.
     */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Moves the rect's edges inside the bitmap (0..width, 0..height).
     */
    public static void adjustCropRect(Bitmap bitmap, RectF rect) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        rect.left = Math.min(Math.max(rect.left, 0), w);
        rect.top = Math.min(Math.max(rect.top, 0), h);
        rect.right = Math.min(Math.max(rect.right, rect.left), w);
        rect.bottom = Math.min(Math.max(rect.bottom, rect.top), h);
    }
}
