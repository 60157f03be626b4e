/*
 * Concrete binding with no variables and no observed fields: mDirtyFlags only records whether a
 * rebind is pending, which invalidateAll sets and executeBindings clears.
 */
package app.resource.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBindingImpl extends ContainerBinding  {

  /**
   * Starts at -1 with all bits set and is reset to 1 by the constructor's invalidateAll; any
   * non-zero value makes hasPendingBindings return true.
   */
  public long mDirtyFlags = -1L;

  public ContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers one view from root into a one-slot array; slot 0 is cast to LinearLayout
    // to become container, so any other view type there throws ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports success for every id even though no variable is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
