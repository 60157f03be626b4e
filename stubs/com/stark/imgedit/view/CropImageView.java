// Stand-in for the maker's image editing library's crop view (com.stark.imgedit.view.CropImageView).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame over whatever lies under the view. Dragging inside the frame moves it, dragging
 * near an edge or a corner resizes it; it stays inside bounds (the whole view). It starts inset by
 * an eighth of the view on each side.
 */
public class CropImageView extends View {

    /** The frame, in view coordinates. */
    public RectF frame = new RectF();
    /** Where the frame may go. */
    public RectF bounds = new RectF();

    private final float density = getResources().getDisplayMetrics().density;
    private final float touchSize = 24 * density;
    private final float minSize = 48 * density;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean moveAll, moveLeft, moveTop, moveRight, moveBottom;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(5 * density);
    }

    /** A copy of the frame, in view coordinates. */
    public RectF getCropRect() {
        return new RectF(frame);
    }

    /** Sets the frame and keeps it inside that rect from then on (ImageFitTask: the shown picture). */
    public void setCropRect(RectF rect) {
        bounds.set(rect);
        frame.set(rect);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        frame.set(w / 8f, h / 8f, w * 7 / 8f, h * 7 / 8f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.clipOutRect(frame);
        canvas.drawColor(0x99000000);
        canvas.restore();
        canvas.drawRect(frame, framePaint);
        float c = Math.min(touchSize, Math.min(frame.width(), frame.height()) / 2);
        float[] corners = {frame.left, frame.top, 1, 1, frame.right, frame.top, -1, 1,
                frame.left, frame.bottom, 1, -1, frame.right, frame.bottom, -1, -1};
        for (int i = 0; i < corners.length; i += 4) {
            float x = corners[i], y = corners[i + 1];
            canvas.drawLine(x, y, x + corners[i + 2] * c, y, cornerPaint);
            canvas.drawLine(x, y, x, y + corners[i + 3] * c, cornerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean inY = y > frame.top - touchSize && y < frame.bottom + touchSize;
                boolean inX = x > frame.left - touchSize && x < frame.right + touchSize;
                moveLeft = inY && Math.abs(x - frame.left) < touchSize;
                moveRight = inY && !moveLeft && Math.abs(x - frame.right) < touchSize;
                moveTop = inX && Math.abs(y - frame.top) < touchSize;
                moveBottom = inX && !moveTop && Math.abs(y - frame.bottom) < touchSize;
                moveAll = !(moveLeft || moveRight || moveTop || moveBottom) && frame.contains(x, y);
                if (!(moveAll || moveLeft || moveRight || moveTop || moveBottom)) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                if (moveAll) {
                    dx = Math.max(bounds.left - frame.left, Math.min(bounds.right - frame.right, dx));
                    dy = Math.max(bounds.top - frame.top, Math.min(bounds.bottom - frame.bottom, dy));
                    frame.offset(dx, dy);
                } else {
                    float min = Math.min(minSize, Math.min(bounds.width(), bounds.height()));
                    if (moveLeft) {
                        frame.left = Math.max(bounds.left, Math.min(frame.right - min, frame.left + dx));
                    }
                    if (moveRight) {
                        frame.right = Math.min(bounds.right, Math.max(frame.left + min, frame.right + dx));
                    }
                    if (moveTop) {
                        frame.top = Math.max(bounds.top, Math.min(frame.bottom - min, frame.top + dy));
                    }
                    if (moveBottom) {
                        frame.bottom = Math.min(bounds.bottom, Math.max(frame.top + min, frame.bottom + dy));
                    }
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
