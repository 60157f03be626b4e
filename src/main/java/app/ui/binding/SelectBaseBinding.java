/*
 * Abstract binding base holding nine views as final fields: a StkRelativeLayout, an ImageView, a
 * StkLinearLayout, two StkRecycleViews and four TextViews.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class SelectBaseBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final StkLinearLayout llConsole;
    public final StkRecycleView rvList;
    public final StkRecycleView rvShowList;
    public final TextView tvPro;
    public final TextView tvRight;
    public final TextView tvShowText;
    public final TextView tvTitle;

    /**
     * Each field is assigned from the same-named argument after ViewDataBinding is set up with
     * _localFieldCount; the subclass decides which view goes to which parameter, so a field name
     * only matches its view if the subclass passes them in this order.
     */
    public SelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container
        , ImageView ivBack
        , StkLinearLayout llConsole
        , StkRecycleView rvList
        , StkRecycleView rvShowList
        , TextView tvPro
        , TextView tvRight
        , TextView tvShowText
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.llConsole = llConsole;
        this.rvList = rvList;
        this.rvShowList = rvShowList;
        this.tvPro = tvPro;
        this.tvRight = tvRight;
        this.tvShowText = tvShowText;
        this.tvTitle = tvTitle;

    }

}
