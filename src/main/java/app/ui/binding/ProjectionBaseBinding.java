/*
 * Declares the views of the projection screen: a container, five image entries and two texts. A
 * concrete binding supplies them through the single constructor, which passes the binding
 * component, root and local field count to ViewDataBinding and then stores each view unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the projection screen binding: the ad container, five entry image views and the
 * device and network texts.
 */
public abstract class ProjectionBaseBinding extends ViewDataBinding {

    /**
     * Final fields, written only by the constructor, so a subclass fixes every view at
     * construction.
     */
    public final StkRelativeLayout event1Container;
    public final ImageView ivProjectionDraw;
    public final ImageView ivProjectionMusic;
    public final ImageView ivProjectionPicture;
    public final ImageView ivProjectionSearch;
    public final ImageView ivProjectionVideo;
    public final TextView tvProjectionDevice;
    public final TextView tvProjectionNetwork;

    /**
     * ProjectionBinding passes the views in this order.
     */
    public ProjectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout event1Container
        , ImageView ivProjectionDraw
        , ImageView ivProjectionMusic
        , ImageView ivProjectionPicture
        , ImageView ivProjectionSearch
        , ImageView ivProjectionVideo
        , TextView tvProjectionDevice
        , TextView tvProjectionNetwork
    ) {
        // The base class gets the binding component, root and field count before any view field is
        // assigned. The two TextView parameters come last and share a type, so swapping them would
        // still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivProjectionDraw = ivProjectionDraw;
        this.ivProjectionMusic = ivProjectionMusic;
        this.ivProjectionPicture = ivProjectionPicture;
        this.ivProjectionSearch = ivProjectionSearch;
        this.ivProjectionVideo = ivProjectionVideo;
        this.tvProjectionDevice = tvProjectionDevice;
        this.tvProjectionNetwork = tvProjectionNetwork;

    }

}
