/*
 * Records video with one button that starts or stops the camera, showing elapsed time while
 * recording. The camera listener links the steps. Recording start stamps recordStart and posts a
 * half-second timer that rewrites the mm:ss label. The finished clip stops that timer and appends
 * a MediaItem to the list SPUtil stores under the List<MediaItem> type. The camera view follows
 * this activity's lifecycle.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;

import app.ui.binding.CameraShotBaseBinding;
import app.ui.model.MediaItem;

import flc.ast.BaseAc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sqkj.car.learning.R;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.SPUtil;

/**
 * Records a video with the camera, shows the record time, and adds the finished clip to the
 * public album's stored list.
 */
public class ShotActivity extends BaseAc<CameraShotBaseBinding> {

    public Handler mHandler = new Handler();
    public long recordStart;

    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvShotRecordTime.setText(TimeUtils.millis2String(System.currentTimeMillis() - recordStart, "mm:ss"));
            // Reposts itself every 500 ms until it is removed when the clip is taken or the screen
            // is destroyed.
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    public void initView() {
        mDataBinding.ivShotBack.setOnClickListener(view -> finish());
        mDataBinding.ivShotVideo.setOnClickListener(this);
        mDataBinding.cvShot.setLifecycleOwner(this);
        mDataBinding.cvShot.addCameraListener(new CameraListener() {
            @Override
            public void onVideoRecordingStart() {
                recordStart = System.currentTimeMillis();
                mHandler.post(mTaskUpdateTime);
            }

            @Override
            public void onVideoTaken(VideoResult result) {
                mHandler.removeCallbacks(mTaskUpdateTime);
                // Duration is wall-clock time from the start callback to this one, not read from
                // the file; 12,400 ms between them stores 12400.
                importVideo(result.getFile(), System.currentTimeMillis() - recordStart);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivShotVideo) {
            // The same button stops a running recording; otherwise it records into a new .mp4 path
            // under "/shot".
            if (mDataBinding.cvShot.isTakingVideo()) {
                mDataBinding.cvShot.stopVideo();
            } else {
                mDataBinding.cvShot.takeVideo(new File(FileUtil.generateFilePath("/shot", ".mp4")));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    // Appends the clip to the stored album list as a public video
    private void importVideo(File file, long duration) {
        MediaItem mediaItem = new MediaItem();
        mediaItem.path = file.getPath();
        mediaItem.duration = duration;
        mediaItem.album = "Public";
        // Reads the whole stored list, adds one item and writes it all back. The null check covers
        // the case where nothing has been stored yet, which starts an empty list.
        List<MediaItem> gpDatas = SPUtil.getObject(mContext, new TypeToken<List<MediaItem>>() {
        }.getType());
        if (gpDatas == null) {
            gpDatas = new ArrayList<>();
        }
        gpDatas.add(mediaItem);
        SPUtil.putObject(mContext, gpDatas, new TypeToken<List<MediaItem>>() {
        }.getType());
        // The timer was removed at its last value, so the label is reset here for the next
        // recording.
        mDataBinding.tvShotRecordTime.setText("00:00");
        ToastUtils.showShort(getResources().getString(R.string.toast_add_suc));
    }
}
