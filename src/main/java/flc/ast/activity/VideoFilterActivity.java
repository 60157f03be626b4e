/*
 * Plays the first video of the "List" extra in a VideoView with a seek bar and time labels, and
 * shows filter names from FilterIds.filters for the user to pick from. Tapping a name only stores
 * its position in the adapter. Saving maps that position to an ffmpeg filter string in FILTERS and
 * has EpEditor write a filtered copy under "/appTmp". While playing, a Handler task moves the seek
 * bar and current-time label every 500 ms; pausing, completion and onDestroy remove it.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import app.editor.FilterIds;
import app.ui.adapter.FilterAdapter;
import app.ui.binding.ActivityVideoFilterBinding;
import app.ui.listener.VideoTextEditorListener;
import app.ui.model.MediaItem;

import flc.ast.BaseAc;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;

/**
 * Previews one video, lets the user pick a filter from R.array.filters, and saves a filtered copy
 * to the public Movies collection.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {

    /**
     * The ffmpeg filter for each name of the filters array, in the same order.
     */
    public static final String[] FILTERS = {"hue=s=0",
            "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131", "negate", "boxblur=4:1"};

    public String videopath;
    public Long videolength;
    public Handler mHandler;
    public FilterAdapter filterAdapter;

    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.currentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            // The seek bar's max is the duration in ms, so the position in ms is the progress
            // itself, with no scaling.
            mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.back.setOnClickListener(view -> finish());
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.playButton.setOnClickListener(this);
        mDataBinding.titleText.setText(getResources().getString(R.string.title_video_filter));
        // Only the first item is used, so the extra must be a non-empty list of MediaItem.
        List<MediaItem> list = (List<MediaItem>) getIntent().getSerializableExtra("List");
        videopath = list.get(0).path;
        videolength = list.get(0).duration;
        mHandler = new Handler();
        // A duration in ms fits an int up to about 24.8 days (2,147,483,647 ms).
        mDataBinding.seekBar.setMax(videolength.intValue());
        mDataBinding.totalTime.setText(TimeUtils.millis2String(videolength, "mm:ss"));
        mDataBinding.videoView.setVideoPath(videopath);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.playButton.setImageResource(R.drawable.iv_play_start);
                // At the end of playback the button goes back to play and the timer stops, so the
                // seek bar holds its last position.
                mHandler.removeCallbacks(mTaskUpdateTime);
            }
        });

        mDataBinding.rvFilterList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(Arrays.asList(getResources().getStringArray(FilterIds.filters)));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // notifyDataSetChanged rebinds every row, so both the old and the new selection redraw.
        filterAdapter.selectPosition = position;
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoFilterPlay:
                // One button toggles between two states: pause and stop the timer, or start
                // playback and post the timer.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.playButton.setImageResource(R.drawable.iv_play_start);
                    mDataBinding.videoView.pause();
                    mHandler.removeCallbacks(mTaskUpdateTime);
                } else {
                    mDataBinding.playButton.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoView.start();
                    mHandler.post(mTaskUpdateTime);
                }
                break;
            case R.id.tvVideoFilterSave:
                // The editor listener copies the result to public Movies, closes the dialog and tells the user.
                showDialog(getString(R.string.saving));
                String savePath = FileUtil.generateFilePath("/appTmp", ".mp4");
                EpVideo epVideo = new EpVideo(videopath);
                // The position indexes FILTERS directly, so the names array must list its entries
                // in the same order; position 2 gives "negate".
                epVideo.addFilter(FILTERS[filterAdapter.selectPosition]);
                // The filtered file goes to savePath, which is also handed to the listener.
                EpEditor.exec(epVideo, new EpEditor.OutputOption(savePath), new VideoTextEditorListener(this, savePath));
                break;
        }
    }
}
