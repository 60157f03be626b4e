// Stand-in for the maker's image editing library's text sticker (com.stark.imgedit.view.TextStickerView).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws its text (lines split at '\n') centred in the view, with a dashed help box around it
 * unless told not to.
 */
public class TextStickerView extends View {

    public String text = "";
    public boolean showHelpBox = true;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text.isEmpty()) {
            return;
        }
        String[] lines = text.split("\n", -1);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineH = fm.descent - fm.ascent;
        float maxW = 0;
        for (String line : lines) {
            maxW = Math.max(maxW, textPaint.measureText(line));
        }
        float cx = getWidth() / 2f;
        float top = (getHeight() - lineH * lines.length) / 2f;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], cx, top + lineH * i - fm.ascent, textPaint);
        }
        if (showHelpBox) {
            float pad = lineH / 4;
            canvas.drawRect(cx - maxW / 2 - pad, top - pad, cx + maxW / 2 + pad, top + lineH * lines.length + pad, boxPaint);
        }
    }
}
