package app.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.model.PictureItem;

import sqkj.car.learning.R;

/**
 * The grid of pictures; a marked picture shows its mark.
 */
public class PicSelectAdapter extends BaseQuickAdapter<PictureItem, BaseViewHolder> {

    /**
     * Set by screens where several pictures may be marked.
     */
    public boolean multiSelect;

    public PicSelectAdapter() {
        super(R.layout.item_pic_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PictureItem item) {
        Glide.with(getContext()).load(item.path).into((ImageView) holder.getView(R.id.ivPicSelectItem));
        holder.setVisible(R.id.tvPicSelectItemMark, item.selected);
    }
}
