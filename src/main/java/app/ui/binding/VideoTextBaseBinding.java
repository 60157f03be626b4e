/*
 * Declares the views of the video-text screen for a concrete binding to supply: a container, the
 * text input, two sticker views, the back and play buttons, the colour list, the seek bar, four
 * texts and the video. The single constructor passes the binding component, root and field count
 * to ViewDataBinding and stores the thirteen views in parameter order. No view is looked up later.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the video-text screen binding: the video with its two sticker views, the play
 * controls, the text input and the colour list.
 */
public abstract class VideoTextBaseBinding extends ViewDataBinding {

    /**
     * All thirteen fields are final and set only in the constructor. Their declaration order
     * matches the parameter order.
     */
    public final StkRelativeLayout event1Container;
    public final EditText etVideoText;
    public final StickerView stickerContainer;
    public final ImageView ivVideoTextBack;
    public final ImageView ivVideoTextPlay;
    public final StkRecycleView rvVideoTextColor;
    public final SeekBar sbVideoText;
    public final TextView tvVideoTextSave;
    public final TextView tvVideoTextCurrent;
    public final TextView tvVideoTextTotal;
    public final TextView tvTitle;
    public final TextStickerView textSticker;
    public final VideoView videoView;

    /**
     * VideoTextBinding passes the views in this order. The four TextView parameters share a type,
     * so a swap among them compiles.
     */
    public VideoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout event1Container
        , EditText etVideoText
        , StickerView stickerContainer
        , ImageView ivVideoTextBack
        , ImageView ivVideoTextPlay
        , StkRecycleView rvVideoTextColor
        , SeekBar sbVideoText
        , TextView tvVideoTextSave
        , TextView tvVideoTextCurrent
        , TextView tvVideoTextTotal
        , TextView tvTitle
        , TextStickerView textSticker
        , VideoView videoView
    ) {
        // The base class is set up before any view field is assigned. Each view is stored as
        // passed, with no null check, so a null argument reaches screen code as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.etVideoText = etVideoText;
        this.stickerContainer = stickerContainer;
        this.ivVideoTextBack = ivVideoTextBack;
        this.ivVideoTextPlay = ivVideoTextPlay;
        this.rvVideoTextColor = rvVideoTextColor;
        this.sbVideoText = sbVideoText;
        this.tvVideoTextSave = tvVideoTextSave;
        this.tvVideoTextCurrent = tvVideoTextCurrent;
        this.tvVideoTextTotal = tvVideoTextTotal;
        this.tvTitle = tvTitle;
        this.textSticker = textSticker;
        this.videoView = videoView;

    }

}
