/*
 * Holds strokes in an off-screen ARGB bitmap sized to the view. Each touch move draws a straight
 * segment into it from the previous point, and onDraw only copies that bitmap onto the screen.
 * Colour, width and eraser mode all sit on one Paint, so a change affects the next segments drawn
 * and never strokes already on the layer.
 */
package app.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The drawing board: strokes drawn by touch on a layer above the background colour. The eraser
 * clears the layer, so the background shows through.
 */
public class DrawView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap layer;
    private Canvas layerCanvas;
    private float lastX, lastY;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void setEraser(boolean eraser) {
        // CLEAR makes the pixels a segment covers transparent; null goes back to normal drawing
        // over the layer.
        paint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new blank layer is made on every size change, so any strokes drawn before a resize are
        // lost.
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Moving the last point to the touch-down spot makes the first segment zero length, so a
        // new stroke never joins the previous one.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        if (layerCanvas != null) {
            layerCanvas.drawLine(lastX, lastY, x, y, paint);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
