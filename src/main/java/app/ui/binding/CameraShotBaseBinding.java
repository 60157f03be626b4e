package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Base for the camera shot screen binding: the camera, back and record buttons and the record
 * time.
 */
public abstract class CameraShotBaseBinding extends ViewDataBinding {

    public final CameraView cvShot;
    public final ImageView ivShotBack;
    public final ImageView ivShotVideo;
    public final TextView tvShotRecordTime;

    /**
     * CameraShotBinding passes the views in this order.
     */
    public CameraShotBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CameraView cvShot
        , ImageView ivShotBack
        , ImageView ivShotVideo
        , TextView tvShotRecordTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvShot = cvShot;
        this.ivShotBack = ivShotBack;
        this.ivShotVideo = ivShotVideo;
        this.tvShotRecordTime = tvShotRecordTime;

    }

}
