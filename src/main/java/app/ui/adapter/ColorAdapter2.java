/*
 * Fills each item_color2 row by tinting its text with the ColorItem2's colour.
 */
package app.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.model.ColorItem2;

import sqkj.car.learning.R;

/**
 * A row of text colours for the caption screen.
 */
public class ColorAdapter2 extends BaseQuickAdapter<ColorItem2, BaseViewHolder> {

    public ColorAdapter2() {
        super(R.layout.item_color2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ColorItem2 item) {
        // Only the text colour changes, not the text or background; a malformed colour string
        // makes parseColor throw while the row binds.
        holder.setTextColor(R.id.tvColor2Item, Color.parseColor(item.color));
    }
}
