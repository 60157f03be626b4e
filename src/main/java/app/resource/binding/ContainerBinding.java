/*
 * Data binding base for a layout that exposes one LinearLayout as the final field container,
 * assigned once in the constructor after the other arguments are passed to ViewDataBinding.
 */
package app.resource.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

  public final LinearLayout container;

  public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

}
