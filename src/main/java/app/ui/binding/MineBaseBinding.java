/*
 * Declares the views of the mine screen that a concrete binding must supply: one container and six
 * image entries. The constructor hands the binding component, root and field count to
 * ViewDataBinding and stores each view as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the mine screen binding: container and six entries.
 */
public abstract class MineBaseBinding extends ViewDataBinding {

    /**
     * Final and assigned only in the constructor, so a subclass cannot replace a view later.
     */
    public final StkRelativeLayout container;
    public final ImageView ivMyAbout;
    public final ImageView ivMyOpinion;
    public final ImageView ivMyPassword;
    public final ImageView ivMyPrivacy;
    public final ImageView ivMySetting;
    public final ImageView ivMyShare;

    /**
     * MineBinding passes the views in this order. The six entries are all ImageView.
     */
    public MineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container
        , ImageView ivMyAbout
        , ImageView ivMyOpinion
        , ImageView ivMyPassword
        , ImageView ivMyPrivacy
        , ImageView ivMySetting
        , ImageView ivMyShare
    ) {
        // Runs before any view field is set. The views are stored as passed, with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivMyAbout = ivMyAbout;
        this.ivMyOpinion = ivMyOpinion;
        this.ivMyPassword = ivMyPassword;
        this.ivMyPrivacy = ivMyPrivacy;
        this.ivMySetting = ivMySetting;
        this.ivMyShare = ivMyShare;

    }

}
