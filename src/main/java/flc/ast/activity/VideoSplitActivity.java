/*
 * Previews two videos back to back in one VideoView and merges them into one file on save. Slot
 * one is filled from the launching intent's "List" extra. Tapping either thumbnail opens
 * SelectPicOrVideoActivity under request code 1001, and isSel tells onActivityResult which slot
 * the returned item fills. setPalyer loads a slot into the player and installs a completion
 * listener that chains into slot two while play is 0 and slot two is filled. startTime and
 * stopTime post and remove mTaskUpdateTime on mHandler, and isDownload guards the save button
 * while CutManager merges and the result is copied to public storage.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import com.blankj.utilcode.util.TimeUtils;

import app.ui.model.MediaItem;
import com.bumptech.glide.Glide;
import com.media.video.CutManager;
import com.media.video.cut.VideoCutCallback;

import app.ui.binding.VideoSplitBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class VideoSplitActivity extends BaseAc<VideoSplitBinding> {

    public Handler mHandler;
    /**
     * Keeps the time label and seek bar in step with playback by rescheduling itself every 500 ms
     * until stopTime removes it. The seek bar counts whole seconds, so a position of 12,750 ms
     * gives progress 12.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            mDataBinding.tvVideoSplitCurrent.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoSplit.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    public Intent intent;
    /**
     * An empty string marks an empty slot. The swap tests both slots with TextUtils.isEmpty, and
     * the save and the completion chaining test pathV2 the same way.
     */
    public String pathV1 = "", pathV2 = "";
    /**
     * True when the next picker result should replace slot one, false when it should fill slot
     * two; the thumbnail clicks set it just before gotoSelect.
     */
    public boolean isSel = false;
    public List<MediaItem> listVideo = new ArrayList<>();
    public List<String> listSplit = new ArrayList<>();
    /**
     * Durations in milliseconds, kept paired with pathV1 and pathV2; setPalyer divides them by
     * 1000 for the seek bar. lengthV2 stays null until a second video is picked.
     */
    public Long lengthV1, lengthV2;
    /**
     * True while no save is running; tapping save while it is false only sets it back to true and
     * shows a toast.
     */
    public boolean isDownload = true;
    /**
     * The completion listener reads it to decide whether to move on to slot two; it is reset to 0
     * whenever playback restarts from slot one.
     */
    public int play = 0;//0是第一个  1是第二个

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending update so the runnable stops touching the views once the activity is
        // destroyed.
        stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_spilt;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivVideoSplitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvVideoSplitSave.setOnClickListener(this);
        mDataBinding.ivVideoSplitPlay.setOnClickListener(this);
        mDataBinding.ivVideoSplitExchange.setOnClickListener(this);
        mDataBinding.ivVideoSplitV1.setOnClickListener(this);
        mDataBinding.ivVideoSplitV2.setOnClickListener(this);
        mDataBinding.tvTitle.setText(getResources().getString(R.string.title_video_split));

        // The launching intent must carry a non-empty serializable MediaItem list; only its first
        // item is used, as slot one.
        List<MediaItem> split = (List<MediaItem>) getIntent().getSerializableExtra("List");
        pathV1 = split.get(0).path;
        lengthV1 = split.get(0).duration;
        Glide.with(mContext).load(pathV1).into(mDataBinding.ivVideoSplitV1);
        // A no-argument Handler binds to the looper of the thread running initView, so the update
        // runnable runs on that thread.
        mHandler = new Handler();
        setPalyer(pathV1, lengthV1);
        mDataBinding.sbVideoSplit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Converts the released position from seconds back to milliseconds, e.g. progress
                // 7 seeks to 7000 ms; the seek happens only when the drag ends, not on each step.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the picker, so whatever is loaded
        // restarts near its start and plays.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under request code 1001 is handled, and the returned list must
        // hold at least one item.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                listVideo = (List<MediaItem>) data.getSerializableExtra("List");
                if (isSel) {
                    pathV1 = listVideo.get(0).path;
                    lengthV1 = listVideo.get(0).duration;
                    setPalyer(pathV1, lengthV1);
                    Glide.with(mContext).load(pathV1).into(mDataBinding.ivVideoSplitV1);
                } else if (!isSel) {
                    // Filling slot two reloads slot one and resets play, so the preview starts
                    // over from the first video and then chains into the new one.
                    pathV2 = listVideo.get(0).path;
                    lengthV2 = listVideo.get(0).duration;
                    play = 0;
                    setPalyer(pathV1, lengthV1);
                    Glide.with(mContext).load(pathV2).into(mDataBinding.ivVideoSplitV2);
                }
            }
        }
    }

    private void gotoSelect() {
        // The picker receives these extras and reports back through onActivityResult under request
        // code 1001.
        intent = new Intent(mContext, SelectPicOrVideoActivity.class);
        intent.putExtra("Class", "Tool_Split");
        intent.putExtra("Flag", "Video");
        intent.putExtra("Again", true);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvVideoSplitSave:
                // The button is disabled and the flag cleared before the merge starts; savevideo
                // turns both back on when it finishes, fails or finds only one video.
                if (isDownload) {
                    mDataBinding.tvVideoSplitSave.setEnabled(false);
                    isDownload = false;
                    savevideo();
                } else {
                    isDownload = true;
                    ToastUtils.showShort(getResources().getString(R.string.toast_video_save));
                }
                break;
            case R.id.ivVideoSplitV1:
                isSel = true;
                gotoSelect();
                break;
            case R.id.ivVideoSplitV2:
                isSel = false;
                gotoSelect();
                break;
            case R.id.ivVideoSplitPlay:
                // Progress 0 (the first second, or right after playback ended) reloads slot one
                // and resets play, then falls through to start. A playing video is paused and
                // breaks out early; a paused one falls through and resumes where it stopped.
                if (mDataBinding.sbVideoSplit.getProgress() == 0) {
                    play = 0;
                    setPalyer(pathV1, lengthV1);
                } else if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play_start);
                    mDataBinding.videoView.pause();
                    stopTime();
                    break;
                }
                mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play_stop);
                mDataBinding.videoView.start();
                startTime();
                break;
            case R.id.ivVideoSplitExchange:
                // Swapping needs both slots filled; otherwise a toast asks for another video and
                // nothing changes.
                if (TextUtils.isEmpty(pathV1) || TextUtils.isEmpty(pathV2)) {
                    ToastUtils.showShort(getResources().getString(R.string.video_add_video));
                    return;
                } else {
                    String path = pathV2;
                    pathV2 = pathV1;
                    pathV1 = path;
                    // The lengths go with their videos, so the preview's time and seek bar fit.
                    // The video loaded in the player stays as it is.
                    Long length = lengthV2;
                    lengthV2 = lengthV1;
                    lengthV1 = length;
                    Glide.with(mContext).load(pathV1).into(mDataBinding.ivVideoSplitV1);
                    Glide.with(mContext).load(pathV2).into(mDataBinding.ivVideoSplitV2);
                }
                break;
            default:
                break;
        }
    }

    private void setPalyer(String path, Long length) {
        // The seek bar range is whole seconds, so a 95,400 ms video gives a maximum of 95 and
        // integer division drops the last 400 ms.
        mDataBinding.sbVideoSplit.setMax((int) (length / 1000));
        mDataBinding.tvVideoSplitCurrent.setText("00:00");
        mDataBinding.tvVideoSplitTotal.setText(TimeUtils.millis2String(length, "mm:ss"));
        mDataBinding.videoView.setVideoPath(path);
        mDataBinding.videoView.seekTo(1);
        //设置播放结束事件监听
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoSplitCurrent.setText("00:00");
                mDataBinding.sbVideoSplit.setProgress(0);
                // When slot one ends and slot two is filled, play becomes 1 and setPalyer loads
                // slot two, installing a fresh listener. When that video ends, play is 1, so the
                // else branch resets the icon, rewinds and stops the updates.
                if (play == 0 && !TextUtils.isEmpty(pathV2)) {
                    play = 1;
                    setPalyer(pathV2, lengthV2);
                    mDataBinding.videoView.start();
                    startTime();
                } else {
                    mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play_start);
                    mp.seekTo(1);
                    stopTime();
                }
            }
        });
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void savevideo() {
        // Rebuilt on every save from the current slot order, so a swap changes which video comes
        // first. An empty second slot is left out.
        listSplit.clear();
        listSplit.add(pathV1);
        if (!TextUtils.isEmpty(pathV2)) {
            listSplit.add(pathV2);
        }
        //拼接视频
        if (listSplit.size() == 2) {
            ArrayList<String> videopaths = new ArrayList<>();
            for (String path : listSplit) {
                videopaths.add(path);
            }
            mDataBinding.tvVideoSplitSave.setEnabled(false);
            // Each progress report updates a dialog with the percentage; both the error and
            // success paths dismiss it and restore isDownload and the button.
            CutManager.cutter.merge(videopaths, new VideoCutCallback() {
                @Override
                public void onProgress(int progress) {
                    showDialog("正在拼接视频" + progress + "%");
                }

                @Override
                public void onError(String errorLog) {
                    dismissDialog();
                    ToastUtils.showShort(getResources().getString(R.string.toast_save_def));
                    isDownload = true;
                    mDataBinding.tvVideoSplitSave.setEnabled(true);
                }

                @Override
                public void onSuccess(String outputPath) {
                    RxUtil.create(new RxUtil.Callback<Uri>() {

                        @Override
                        public void doBackground(ObservableEmitter<Uri> emitter) {
                            // Copies the merged output into public storage in doBackground; accept
                            // runs once the Uri is emitted and ends the save.
                            Uri uri = FileP2pUtil.copyPrivateVideoToPublic(mContext, outputPath);
                            emitter.onNext(uri);
                        }

                        @Override
                        public void accept(Uri uri) {
                            dismissDialog();
                            ToastUtils.showShort(getResources().getString(R.string.toast_save_suc));
                            isDownload = true;
                            mDataBinding.tvVideoSplitSave.setEnabled(true);
                        }
                    });
                }
            });
        } else {
            isDownload = true;
            mDataBinding.tvVideoSplitSave.setEnabled(true);
            ToastUtils.showShort("请选择两个要拼接视频");
        }
    }
}
