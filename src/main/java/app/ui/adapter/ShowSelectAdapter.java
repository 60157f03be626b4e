/*
 * Shows each chosen path as a thumbnail in an item_show_select row.
 */
package app.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sqkj.car.learning.R;

/**
 * The strip of chosen paths, each with its delete button.
 */
public class ShowSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShowSelectAdapter() {
        super(R.layout.item_show_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // Glide loads off the main thread and clears any earlier load into the same recycled
        // ImageView, so a reused row does not end up with the previous path's picture.
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.ivSelectShowItem));
    }
}
