package app.ui.task;

import android.graphics.RectF;

import flc.ast.activity.PicNineActivity;

/**
 * Run once the picture is laid out: fits the crop frame to the picture as it is shown.
 */
public class ImageFitTask implements Runnable {

    public PicNineActivity activity;

    public ImageFitTask(PicNineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RectF shown = activity.mDataBinding.imageView.getBitmapRect();
        if (shown != null) {
            activity.mDataBinding.cropView.setCropRect(shown);
        }
    }
}
