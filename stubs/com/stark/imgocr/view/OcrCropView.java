// Stand-in for the maker's OCR library's crop view (com.stark.imgocr.view.OcrCropView).
package com.stark.imgocr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.stark.imgedit.view.CropImageView;

/**
 * The crop frame over a picture shown centred in the view (fitCenter): the frame stays on the
 * picture, and a scan line runs over it while a recognition is under way.
 */
public class OcrCropView extends CropImageView {

    public boolean scanning;
    private final Paint scanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OcrCropView(Context context) {
        this(context, null);
    }

    public OcrCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanPaint.setColor(Color.GREEN);
        scanPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** The picture is shown showW x showH, centred: the frame covers it and stays on it. */
    public void adjustForImg(int showW, int showH) {
        float left = (getWidth() - showW) / 2f;
        float top = (getHeight() - showH) / 2f;
        setCropRect(new RectF(left, top, left + showW, top + showH));
    }

    /** The frame relative to the shown picture's top-left. */
    public RectF getCropRectForImg() {
        RectF rect = new RectF(frame);
        rect.offset(-bounds.left, -bounds.top);
        return rect;
    }

    public void startScan() {
        scanning = true;
        invalidate();
    }

    public void stopScan() {
        scanning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scanning) {
            // down the frame once every 1.5 s
            float y = frame.top + frame.height() * (SystemClock.uptimeMillis() % 1500) / 1500f;
            canvas.drawLine(frame.left, y, frame.right, y, scanPaint);
            postInvalidateOnAnimation();
        }
    }
}
