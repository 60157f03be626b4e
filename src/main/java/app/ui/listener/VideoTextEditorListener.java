/*
 * Listens to a video edit and reports its outcome to the user. onProgress shows the percentage in
 * the activity's dialog. onSuccess first copies the file at savePath into public storage on the
 * calling thread, then, on the UI thread, closes the dialog and shows a toast. onFailure does the
 * same UI work with the failure toast and copies nothing.
 */
package app.ui.listener;

import com.blankj.utilcode.util.ToastUtils;

import VideoHandle.OnEditorListener;

import flc.ast.BaseAc;
import flc.ast.activity.VideoTextActivity;

import sqkj.car.learning.R;

import stark.common.basic.utils.FileP2pUtil;

/**
 * Follows the caption export: shows its progress, then copies the captioned video into the public
 * Movies collection and tells the user, or says that saving failed.
 */
public class VideoTextEditorListener implements OnEditorListener {

    /**
     * Public and not final, so another object can swap the activity or the path between callbacks.
     */
    public BaseAc<?> activity;
    public String savePath;

    public VideoTextEditorListener(BaseAc<?> activity, String savePath) {
        this.activity = activity;
        this.savePath = savePath;
    }

    @Override
    public void onSuccess() {
        // Runs on the calling thread before any UI work, so the success toast appears only after
        // the copy returns.
        FileP2pUtil.copyPrivateVideoToPublic(activity, savePath);
        activity.runOnUiThread(() -> {
            activity.dismissDialog();
            // Other BaseAc subclasses still get the dialog closed and the toast, but no flag is
            // set on them.
            if (activity instanceof VideoTextActivity) {
                ((VideoTextActivity) activity).isDownload = true;
            }
            ToastUtils.showShort(activity.getString(R.string.toast_save_suc));
        });
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(() -> {
            activity.dismissDialog();
            // The flag is set to true here as well, so it reads the same after a failure as after
            // a success.
            if (activity instanceof VideoTextActivity) {
                ((VideoTextActivity) activity).isDownload = true;
            }
            ToastUtils.showShort(activity.getString(R.string.toast_save_def));
        });
    }

    @Override
    public void onProgress(float progress) {
        // The progress fraction is multiplied by 100 and truncated, so 0.456 shows the saving text
        // followed by " 45%". Each call replaces the dialog's text on the UI thread.
        activity.runOnUiThread(() -> activity.showDialog(activity.getString(R.string.saving) + " " + (int) (progress * 100) + "%"));
    }
}
