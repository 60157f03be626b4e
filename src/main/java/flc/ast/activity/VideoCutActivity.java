/*
 * Plays one video, lets the user mark a range on a track view, then cuts that range to a new file
 * and copies it to public storage. initView takes the path and duration from the first item of the
 * "List" extra. It then sets up a seek bar in whole seconds, the track view in clip mode over the
 * full length, and the video view. A Handler reposts mTaskUpdateTime every 500 ms to keep the time
 * label and seek bar in step, and startTime and stopTime are paired with start, pause, completion
 * and onDestroy. The clip slider callbacks store the range that savevideo hands to CutManager.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import com.track.clip.listener.ClipVideoListener;

import com.blankj.utilcode.util.TimeUtils;

import com.media.video.CutManager;
import com.media.video.cut.VideoCutCallback;

import app.ui.model.MediaItem;
import app.ui.binding.VideoCutBinding;

import java.util.List;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;

public class VideoCutActivity extends BaseAc<VideoCutBinding> implements ClipVideoListener {
    public String videopath;
    /**
     * Duration in milliseconds from the MediaItem. The seek bar works in seconds, so 95500 ms
     * gives a maximum of 95.
     */
    public Long videolength;
    public Handler mHandler;
    /**
     * Range bounds as reported by the clip sliders. Both start at 0, which savevideo reads as no
     * range chosen.
     */
    public long tailorStartTime;
    public long tailorEndTime;
    /**
     * Gates the save button as described in onClickCallback.
     */
    public boolean isDownload = true;

    @Override
    public int onCreate() {
        return R.layout.activity_video_cut;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.playButton.setOnClickListener(this);
        mDataBinding.titleText.setText(getResources().getString(R.string.title_video_cut));
        // Only index 0 is used. The extra must be a non-empty list of MediaItem, or the cast or
        // get fails here.
        List<MediaItem> list1 = (List<MediaItem>) getIntent().getSerializableExtra("List");
        videopath = list1.get(0).path;
        videolength = list1.get(0).duration;
        mHandler = new Handler();
        // Integer division drops the part-second, so a 95.5 s video ends the bar at 95.
        mDataBinding.seekBar.setMax((int) (videolength / 1000));
        mDataBinding.totalTime.setText(TimeUtils.millis2String(videolength, "mm:ss"));

        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seek bar seconds are turned back into milliseconds for the player: progress 12
                // seeks to 12000.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });

        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        // The track spans the whole video, from 0 to videolength, so the first slider change
        // already reports a range within it.
        mDataBinding.trackView.addVideo(videopath, videolength, true, 0L, videolength, 1.0f);
        mDataBinding.trackView.setClipVideoListener(this);

        mDataBinding.videoView.setVideoPath(videopath);
        // Seeking to 1 ms shows the first frame before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.currentTime.setText("00:00");
                mDataBinding.seekBar.setProgress(0);
                mDataBinding.playButton.setImageResource(R.drawable.iv_play_start);
                // After completion the player rewinds and the ticker stops, so the labels stay at
                // 00:00 until play is pressed.
                mp.seekTo(1);
                stopTime();
            }
        });
    }

    /**
     * Each return to the foreground restarts playback from the start and starts the ticker again.
     */
    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.playButton.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Reposts itself every 500 ms until stopTime removes it. Calling startTime while a post is
     * already pending starts a second chain, and removeCallbacks clears both.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.currentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }

    /**
     * Split and crop callbacks do nothing here; in CLIP mode only the two clip callbacks below
     * record state.
     */
    @Override
    public void splitFirstSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void splitSecondSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void cropFirstLeftSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void cropFirstRightSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void cropSecondLeftSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void cropSecondRightSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    /**
     * Both clip sliders report the range in startTime and endTime and overwrite start and end
     * together. Until either slider moves, both stay 0, which savevideo treats as no range chosen.
     */
    @Override
    public void clipLeftSliderChange(long duration, long startTime, long endTime, long l3, long l4) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    @Override
    public void clipRightSliderChange(long duration, long startTime, long endTime, long l3, long l4) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoCutPlay:
                // The button icon, the player state and the ticker are switched together so they
                // stay in step.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.playButton.setImageResource(R.drawable.iv_play_start);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.playButton.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvVideoCutSave:
                // A tap with isDownload true saves and sets it false. A tap while it is false only
                // sets it true again and shows a toast. The early return in savevideo and the end
                // of the cut set it true again.
                if (isDownload) {
                    mDataBinding.saveButton.setEnabled(false);
                    isDownload = false;
                    savevideo();
                } else {
                    isDownload = true;
                    ToastUtils.showShort(getResources().getString(R.string.toast_video_save));
                }
                break;
        }
    }

    /**
     * The save button stays disabled until onError or onSuccess runs.
     */
    private void savevideo() {
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            // No range chosen yet: let the user try again
            isDownload = true;
            mDataBinding.saveButton.setEnabled(true);
            ToastUtils.showShort(getResources().getString(R.string.toast_cut_tip));
            return;
        }

        // The cut runs on the stored range. Each progress update reuses the dialog to show the
        // current percentage.
        CutManager.cutter.cut(videopath, tailorStartTime, tailorEndTime, new VideoCutCallback() {
            @Override
            public void onProgress(int progress) {
                showDialog("正在准备 " + progress + "%");
            }

            @Override
            public void onError(String e) {
                dismissDialog();
                isDownload = true;
                mDataBinding.saveButton.setEnabled(true);
                ToastUtils.showShort(getResources().getString(R.string.toast_save_def));
            }

            @Override
            public void onSuccess(String dstFilePath) {
                dismissDialog();
                // The cut file is copied to public storage before the button is enabled again and
                // the success toast shows.
                FileP2pUtil.copyPrivateVideoToPublic(mContext, dstFilePath);
                isDownload = true;
                mDataBinding.saveButton.setEnabled(true);
                ToastUtils.showShort(getResources().getString(R.string.toast_save_suc));
            }
        });
    }
}
