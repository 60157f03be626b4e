package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of every screen: the layout comes from onCreate(), the binding from data binding.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
}
