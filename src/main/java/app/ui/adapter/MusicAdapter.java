/*
 * Lists audio files in item_music rows, each with its name and length.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.model.AudioInfo;

import sqkj.car.learning.R;

/**
 * The device's audio files, by name and length.
 */
public class MusicAdapter extends BaseQuickAdapter<AudioInfo, BaseViewHolder> {

    public MusicAdapter() {
        super(R.layout.item_music);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioInfo item) {
        holder.setText(R.id.tvMusicItemName, item.name);
        // The length in milliseconds goes through TimeUtils' date formatter with the pattern
        // mm:ss, so only minutes and seconds appear.
        holder.setText(R.id.tvMusicItemDuration, TimeUtils.millis2String(item.duration, "mm:ss"));
    }
}
