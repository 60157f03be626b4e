/*
 * Declares a container and six image entries of the tool screen for a concrete binding to provide.
 * The constructor passes the binding component, root and field count to ViewDataBinding, then
 * stores every view unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the tool screen binding: container and six tool entries.
 */
public abstract class ToolBaseBinding extends ViewDataBinding {

    /**
     * Final and written once, so these references cannot change after the binding is built.
     */
    public final StkRelativeLayout container;
    public final ImageView ivToolOtherExtract;
    public final ImageView ivToolOtherNine;
    public final ImageView ivToolVideoCut;
    public final ImageView ivToolVideoFilter;
    public final ImageView ivToolVideoSplit;
    public final ImageView ivToolVideoText;

    /**
     * ToolBinding passes the views in this order. The six entries are all ImageView.
     */
    public ToolBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container
        , ImageView ivToolOtherExtract
        , ImageView ivToolOtherNine
        , ImageView ivToolVideoCut
        , ImageView ivToolVideoFilter
        , ImageView ivToolVideoSplit
        , ImageView ivToolVideoText
    ) {
        // The base class is initialised first. The six ImageView parameters share a type, so their
        // order at the call site is the only thing that keeps the entries apart.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivToolOtherExtract = ivToolOtherExtract;
        this.ivToolOtherNine = ivToolOtherNine;
        this.ivToolVideoCut = ivToolVideoCut;
        this.ivToolVideoFilter = ivToolVideoFilter;
        this.ivToolVideoSplit = ivToolVideoSplit;
        this.ivToolVideoText = ivToolVideoText;

    }

}
