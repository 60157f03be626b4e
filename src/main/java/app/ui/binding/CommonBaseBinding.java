/*
 * Abstract binding base that keeps three ImageViews and one TextView as final fields, each set
 * once from the matching constructor argument; _localFieldCount goes straight to ViewDataBinding,
 * which uses it to size its tracking of observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommonBaseBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivMore;
    public final ImageView ivMore2;

    public CommonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TextView tvTitle
        , ImageView ivMore
        , ImageView ivMore2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivMore = ivMore;
        this.ivMore2 = ivMore2;

    }

}
