/*
 * Fills each item_color row, one per ColorItem, with a swatch painted in that item's colour.
 */
package app.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.model.ColorItem;

import sqkj.car.learning.R;

/**
 * A row of colour swatches for the drawing board.
 */
public class ColorAdapter extends BaseQuickAdapter<ColorItem, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ColorItem item) {
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a named colour and throws
        // IllegalArgumentException otherwise, so every ColorItem.color must take one of those
        // forms.
        holder.setBackgroundColor(R.id.vColorItem, Color.parseColor(item.color));
    }
}
