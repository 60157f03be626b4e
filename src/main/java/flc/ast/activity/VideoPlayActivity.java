/*
 * Plays one video from the "List" extra, with a play/pause button, a seek bar in whole seconds and
 * a 500 ms ticker that keeps the time label in step. The video can also be cast to another screen
 * through the ProjectionManager singleton. Casting is attempted only when AppState reports the
 * projection service both initialized and connected. Otherwise a toast names the missing step.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;

import com.blankj.utilcode.util.TimeUtils;

import app.projection.ProjectionManager;

import app.ui.AppState;
import app.ui.model.MediaItem;
import app.ui.binding.VideoPlayBinding;

import java.util.List;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.UriUtil;

public class VideoPlayActivity extends BaseAc<VideoPlayBinding> {
    public String videopath;
    public Long videolength;
    public Handler mHandler;
    /**
     * Singleton fetched once in initView; pushPlay calls its sdk.
     */
    public ProjectionManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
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
        mDataBinding.proButton.setOnClickListener(this);
        mDataBinding.playButton.setOnClickListener(this);
        // Only the first item is played, which matches the one-item list sent by the album screen.
        List<MediaItem> list = (List<MediaItem>) getIntent().getSerializableExtra("List");
        videopath = list.get(0).path;
        videolength = list.get(0).duration;
        mCastScreenManager = ProjectionManager.getInstance();
        mHandler = new Handler();
        mDataBinding.seekBar.setMax((int) (videolength / 1000));
        mDataBinding.currentTime.setText("00:00");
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
                // Progress is in seconds and the player wants milliseconds, so progress 30 seeks
                // to 30000.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.videoView.setVideoPath(videopath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.currentTime.setText("00:00");
                mDataBinding.seekBar.setProgress(0);
                mDataBinding.playButton.setImageResource(R.drawable.iv_play_start);
                mp.seekTo(1);
                stopTime();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground restarts from the first frame and resumes the ticker.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.playButton.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Reposts itself every 500 ms until stopTime removes it. The seek bar gets whole seconds, so
     * 61800 ms sets progress 61.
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

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlayPlay:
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
            case R.id.tvVideoPlayPro:
                // Initialization is checked before connection, so an uninitialized service shows
                // the init toast even if a connection flag is set.
                if (AppState.proInitialized) {
                    if (AppState.proConnected) {
                        pushPlay(videopath);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.toast_pro_connect));
                    }
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.toast_pro_init));
                }
                break;
        }
    }

    // Casts the video, using a content URI when the path is one
    private void pushPlay(String videopath) {
        // Builds the cast request from videopath. A content: URI is passed with setLocalUri, and
        // anything else, such as a plain file path, is passed with setLocalPath.
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(102);
        Uri uri = Uri.parse(videopath);
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(videopath);
        }
        mCastScreenManager.sdk.startPlayMedia(info);
    }
}
