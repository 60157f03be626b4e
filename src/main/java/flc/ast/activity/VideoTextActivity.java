/*
 * Plays one video under a text sticker and, on save, burns the sticker into the video. The text
 * comes from etVideoText, and the colour from a twelve-entry palette in rvVideoTextColor, with
 * selectposition as the shared index. setSticker keeps the sticker container the same size as the
 * video view and records the video's pixel size once it is prepared. savevideo renders the sticker
 * to a PNG, then has EpEditor draw that PNG over the whole frame. mTaskUpdateTime refreshes the
 * seek bar every 500 ms, and isDownload guards the save button.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.adapter.ColorAdapter2;
import app.ui.model.ColorItem2;
import app.ui.model.MediaItem;

import app.ui.binding.VideoTextBaseBinding;
import app.ui.listener.VideoTextEditorListener;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class VideoTextActivity extends BaseAc<VideoTextBaseBinding> {
    public String videopath;
    public ColorAdapter2 colorAdapter;
    public boolean isDownload = true;
    /**
     * Index of the chosen colour in listColor and in the adapter; it starts at 0, the first
     * palette entry.
     */
    public int selectposition;
    public List<ColorItem2> listColor = new ArrayList<>();
    /**
     * Duration in milliseconds from the launching MediaItem; divided by 1000 for the seek bar.
     */
    public Long videolength;

    public Handler mHandler;
    /**
     * Reschedules itself every 500 ms until stopTime removes it; a position of 12,750 ms gives
     * seek bar progress 12.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            mDataBinding.tvVideoTextCurrent.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoText.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Pixel size of the decoded video, set in onPrepared; both stay 0 until the player is
     * prepared, and savevideo sizes the overlay with them.
     */
    public int videoWidth, videoHeight;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending update so the runnable stops touching views once the activity is
        // destroyed.
        stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_text;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivVideoTextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoTextPlay.setOnClickListener(this);
        mDataBinding.tvVideoTextSave.setOnClickListener(this);
        mDataBinding.tvTitle.setText(getResources().getString(R.string.title_video_text));
        // The launching intent must carry a non-empty serializable MediaItem list; only its first
        // item is used.
        List<MediaItem> video = (List<MediaItem>) getIntent().getSerializableExtra("List");
        videopath = video.get(0).path;
        videolength = video.get(0).duration;
        // Installed before setVideoPath below, so the prepared listener is already in place when
        // the video is prepared.
        setSticker();
        mHandler = new Handler();
        // Whole seconds, e.g. a 95,400 ms video gives a maximum of 95.
        mDataBinding.sbVideoText.setMax((int) (videolength / 1000));
        mDataBinding.tvVideoTextCurrent.setText("00:00");
        mDataBinding.tvVideoTextTotal.setText(TimeUtils.millis2String(videolength, "mm:ss"));
        mDataBinding.sbVideoText.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Converts the released position from seconds to milliseconds, e.g. progress 7
                // seeks to 7000 ms.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.videoView.setVideoPath(videopath);
        mDataBinding.videoView.seekTo(1);
        //设置播放结束事件监听
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // With a single video, the end only resets the label, bar and icon, rewinds and stops
            // updates.
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoTextCurrent.setText("00:00");
                mDataBinding.sbVideoText.setProgress(0);
                mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.iv_play_start);
                mp.seekTo(1);
                stopTime();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvVideoTextColor.setLayoutManager(manager);
        colorAdapter = new ColorAdapter2();
        mDataBinding.rvVideoTextColor.setAdapter(colorAdapter);
        // Palette taps reach onItemClickCallback through this activity.
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.etVideoText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reapplies the chosen colour with each new text; listColor must already be filled
                // by initData, or the lookup fails.
                mDataBinding.textSticker.setTextColor(Color.parseColor(listColor.get(selectposition).color));
                mDataBinding.textSticker.setText(mDataBinding.etVideoText.getText().toString());
            }
        });
    }

    @Override
    public void initData() {
        getTextData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoTextPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.iv_play_start);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvVideoTextSave:
                if (isDownload) {
                    mDataBinding.tvVideoTextSave.setEnabled(false);
                    isDownload = false;
                    // The help box is hidden before the snapshot, and the 500 ms delay gives the
                    // sticker time to redraw without it before savevideo captures the view.
                    mDataBinding.textSticker.setShowHelpBox(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            savevideo();
                        }
                    }, 500);
                } else {
                    // Tapping save while isDownload is false only resets the flag and shows a
                    // toast.
                    isDownload = true;
                    ToastUtils.showShort(getResources().getString(R.string.toast_video_save));
                }
                break;
            default:
                break;
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // afterTextChanged reads listColor at this same index, so later text edits keep this
        // colour.
        selectposition = position;
        mDataBinding.textSticker.setTextColor(Color.parseColor(colorAdapter.getItem(selectposition).color));
    }

    private void getTextData() {
        // Only the first entry is created with true; selectposition's default of 0 also points at
        // it.
        listColor.add(new ColorItem2("#E0269E", true));
        listColor.add(new ColorItem2("#ED3933", false));
        listColor.add(new ColorItem2("#FFFFFF", false));
        listColor.add(new ColorItem2("#010101", false));
        listColor.add(new ColorItem2("#3D94FF", false));
        listColor.add(new ColorItem2("#696969", false));
        listColor.add(new ColorItem2("#F88B30", false));
        listColor.add(new ColorItem2("#43AF58", false));
        listColor.add(new ColorItem2("#87D13B", false));
        listColor.add(new ColorItem2("#C6C6C6", false));
        listColor.add(new ColorItem2("#52CED1", false));
        listColor.add(new ColorItem2("#467219", false));
        colorAdapter.setList(listColor);
    }

    private void savevideo() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            // Set in doBackground and read in accept, so the callback object carries the PNG path
            // between the two steps.
            String imagePath;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Renders the sticker at its laid-out size, which the layout listener keeps equal
                // to the video view's. The PNG is saved at quality 100 under a fresh "/image"
                // path, and whether the save succeeded is emitted.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.textSticker);
                imagePath = FileUtil.generateFilePath("/image", ".png");
                emitter.onNext(ImageUtils.save(bitmap, FileUtils.getFileByPath(imagePath), Bitmap.CompressFormat.PNG, 100, false));
            }

            @Override
            public void accept(Boolean isSave) {
                // The button is re-enabled whether or not the PNG was saved; a failed save ends
                // here without editing the video.
                mDataBinding.tvVideoTextSave.setEnabled(true);
                if (isSave) {
                    // The PNG is drawn from (0,0) and stretched to the video's pixel size, so view
                    // positions scale up: with a 1080×608 view over a 1920×1080 video, text at x
                    // 540 lands at x 960.
                    EpDraw epDraw = new EpDraw(imagePath, 0, 0, videoWidth, videoHeight, false);
                    epDraw.setRotate(0);//旋转
                    String savePath = FileUtil.generateFilePath("/appTmp", ".mp4");
                    EpVideo epVideo = new EpVideo(videopath);
                    epVideo.addDraw(epDraw);
                    // EpEditor writes to a fresh "/appTmp" MP4, and VideoTextEditorListener
                    // receives this activity and that output path.
                    EpEditor.exec(epVideo, new EpEditor.OutputOption(savePath), new VideoTextEditorListener(VideoTextActivity.this, savePath));
                }
            }
        });
    }

    private void setSticker() {
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoWidth = mediaPlayer.getVideoWidth();
                videoHeight = mediaPlayer.getVideoHeight();
            }
        });

        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // On every layout change of the video view, its width and height are copied into
                // the container's params, which are then applied to both the container and the
                // sticker; for example, left 0 and right 1080 give a width of 1080.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDataBinding.stickerContainer.getLayoutParams();
                params.width = right - left;
                params.height = bottom - top;
                mDataBinding.stickerContainer.setLayoutParams(params);
                mDataBinding.textSticker.setLayoutParams(params);
            }
        });
    }
}
