// Stand-in for the outside clip track library's view (com.banshengyanyu.bottomtrackviewlib.BottomTrackView).
package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.track.clip.listener.ClipVideoListener;

/**
 * A bar for one video with two handles: the left one sets the clip's start, the right one its
 * end (ms). Each move is reported to the listener.
 */
public class BottomTrackView extends View {

    public TrackModel.ClipVideoMode clipVideoMode;
    public TrackModel.ClipMode mode;
    public ClipVideoListener listener;
    public String path;
    public long duration;
    public long start;
    public long end;
    public float speed = 1f;

    private final float handleW = 16 * getResources().getDisplayMetrics().density;
    private final Paint barPaint = new Paint();
    private final Paint clipPaint = new Paint();
    private final Paint handlePaint = new Paint();
    /** 0 none, 1 the left handle, 2 the right one. */
    private int dragging;

    public BottomTrackView(Context context) {
        this(context, null);
    }

    public BottomTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.DKGRAY);
        clipPaint.setColor(0xFF3D94FF);
        handlePaint.setColor(Color.WHITE);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    /** The video and its clip start..end (ms) of duration. */
    public void addVideo(String path, long duration, boolean b, long start, long end, float speed) {
        this.path = path;
        this.duration = duration;
        this.start = start;
        this.end = end;
        this.speed = speed;
        invalidate();
    }

    private float xOf(long ms) {
        return handleW + (getWidth() - 2 * handleW) * ms / Math.max(1f, duration);
    }

    private long msOf(float x) {
        long ms = (long) ((x - handleW) * duration / Math.max(1f, getWidth() - 2 * handleW));
        return Math.max(0, Math.min(duration, ms));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float left = xOf(start);
        float right = xOf(end);
        canvas.drawRect(handleW, h / 4, getWidth() - handleW, h * 3 / 4, barPaint);
        canvas.drawRect(left, h / 4, right, h * 3 / 4, clipPaint);
        canvas.drawRect(left - handleW, 0, left, h, handlePaint);
        canvas.drawRect(right, 0, right + handleW, h, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(x - (xOf(start) - handleW / 2));
                float toRight = Math.abs(x - (xOf(end) + handleW / 2));
                dragging = Math.min(toLeft, toRight) > handleW * 2 ? 0 : toLeft <= toRight ? 1 : 2;
                if (dragging != 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging != 0;
            case MotionEvent.ACTION_MOVE:
                long gap = Math.min(100, duration);
                if (dragging == 1) {
                    start = Math.max(0, Math.min(end - gap, msOf(x + handleW / 2)));
                    if (listener != null) {
                        listener.clipLeftSliderChange(duration, start, end, 0, 0);
                    }
                } else if (dragging == 2) {
                    end = Math.min(duration, Math.max(start + gap, msOf(x - handleW / 2)));
                    if (listener != null) {
                        listener.clipRightSliderChange(duration, start, end, 0, 0);
                    }
                }
                invalidate();
                return true;
            default:
                dragging = 0;
                return true;
        }
    }
}
