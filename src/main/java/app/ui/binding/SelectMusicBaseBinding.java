/*
 * Declares the views of the music picker for a concrete binding: container, back button,
 * empty-state layout, list and one text. The constructor initialises ViewDataBinding and stores
 * each view as passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the music picker binding: container, back button, empty-state layout, list and tip
 * text.
 */
public abstract class SelectMusicBaseBinding extends ViewDataBinding {

    /**
     * All five fields are final and set only in the constructor.
     */
    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final StkLinearLayout emptyView;
    public final StkRecycleView recyclerList;
    public final TextView llContent;

    /**
     * SelectMusicBinding passes the views in this order.
     */
    public SelectMusicBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container
        , ImageView ivBack
        , StkLinearLayout emptyView
        , StkRecycleView recyclerList
        , TextView llContent
    ) {
        // The views that follow are stored without checks, so a null argument reaches screen code
        // as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.emptyView = emptyView;
        this.recyclerList = recyclerList;
        this.llContent = llContent;

    }

}
