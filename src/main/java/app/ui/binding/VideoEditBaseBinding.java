/*
 * Abstract binding base that holds fourteen views as final fields, each set once from the matching
 * constructor argument after ViewDataBinding is set up with _localFieldCount.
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
 * Subclasses decide which view fills each field purely by argument position; VideoAlbumBinding,
 * for one, passes the ivVideoPAlbumAdd view into ivBack and a StkLinearLayout from slot 7 into
 * consoleLayout, so read a subclass's constructor before relying on a field name.
 */
public abstract class VideoEditBaseBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivStickerPlay;
    public final ImageView ivTitleBack;
    public final ImageView ivCancelSelect;
    public final ImageView ivDelete;
    public final StkLinearLayout consoleLayout;
    public final ImageView ivToPrivate;
    public final ImageView ivToPublic;
    public final StkLinearLayout bottomConsole;
    public final StkRecycleView recyclerList;
    public final TextView tvCancel;
    public final TextView tvSelect;
    public final TextView tvTitle;

    /**
     * Fourteen views: one StkRelativeLayout, seven ImageViews, two StkLinearLayouts, one
     * StkRecycleView and three TextViews; swapping two arguments of the same type still compiles
     * but swaps the fields.
     */
    public VideoEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container
        , ImageView ivBack
        , ImageView ivStickerPlay
        , ImageView ivTitleBack
        , ImageView ivCancelSelect
        , ImageView ivDelete
        , StkLinearLayout consoleLayout
        , ImageView ivToPrivate
        , ImageView ivToPublic
        , StkLinearLayout bottomConsole
        , StkRecycleView recyclerList
        , TextView tvCancel
        , TextView tvSelect
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivStickerPlay = ivStickerPlay;
        this.ivTitleBack = ivTitleBack;
        this.ivCancelSelect = ivCancelSelect;
        this.ivDelete = ivDelete;
        this.consoleLayout = consoleLayout;
        this.ivToPrivate = ivToPrivate;
        this.ivToPublic = ivToPublic;
        this.bottomConsole = bottomConsole;
        this.recyclerList = recyclerList;
        this.tvCancel = tvCancel;
        this.tvSelect = tvSelect;
        this.tvTitle = tvTitle;

    }

}
