// The maker's framework class stark.common.basic.utils.ViewUtil: a stand-in.
package stark.common.basic.utils;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ViewUtil {

    /**
     * @return the shown size of the view's picture in px: its drawable's size scaled by the
     * image matrix; 0x0 with no picture
     */
    public static Point getImgSize(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return new Point(0, 0);
        }
        float[] values = new float[9];
        imageView.getImageMatrix().getValues(values);
        int w = Math.round(drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X]);
        int h = Math.round(drawable.getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
        return new Point(w, h);
    }

    /**
     * @param rect a rect on the shown picture (showW x showH)
     * @return the same rect on the bitmap (bmpW x bmpH), in bitmap px
     */
    public static RectF getRealRect(int showW, int showH, int bmpW, int bmpH, RectF rect) {
        float sx = (float) bmpW / showW;
        float sy = (float) bmpH / showH;
        return new RectF(rect.left * sx, rect.top * sy, rect.right * sx, rect.bottom * sy);
    }
}
