package app.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.model.MediaItem;

import sqkj.car.learning.R;

/**
 * The grid of videos with their length; the mark shows on marked videos while the screen selects.
 */
public class VideoAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {

    public boolean singleSelect;
    public boolean selectable;
    /**
     * A tap plays the video: no marks are shown.
     */
    public boolean playMode;
    public boolean isAlbumMode;
    /**
     * In an album, true while a tap plays the video rather than marking it.
     */
    public boolean isItemClickEnabled;

    public VideoAdapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MediaItem item) {
        Glide.with(getContext()).load(item.path).into((ImageView) holder.getView(R.id.ivVideoItem));
        holder.setText(R.id.tvVideoItemDuration, TimeUtils.millis2String(item.duration, "mm:ss"));
        holder.setVisible(R.id.tvVideoItemMark, item.selected && !playMode && !(isAlbumMode && isItemClickEnabled));
    }
}
