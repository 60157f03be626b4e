package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the settings screen binding: container, back button and one more image view.
 */
public abstract class SettingBaseBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageView ivSettingBack;
    public final ImageView ivSettingRecom;

    /**
     * SettingBinding passes the views in this order.
     */
    public SettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container
        , ImageView ivSettingBack
        , ImageView ivSettingRecom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSettingBack = ivSettingBack;
        this.ivSettingRecom = ivSettingRecom;

    }

}
