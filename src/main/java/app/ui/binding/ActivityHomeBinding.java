/*
 * Gives the home screen typed access to five views. The public constructor has mapBindings walk
 * the inflated tree into a six-element array: slot 0 comes from the root's
 * "layout/activity_home_0" tag, and slots 1 to 5 come by id through sViewsWithIds. The private
 * constructor then casts the slots into final fields. No variables are bound, so the rebind cycle
 * only moves mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the lock on this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sqkj.car.learning.R;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binds the home screen: the frame that holds the tab's fragment and the four tabs below it.
 */
public class ActivityHomeBinding extends ViewDataBinding  {

    /**
     * Slots 1 to 5 in the order of the fields below. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // A view whose id is missing here is skipped, and an id listed here with no matching view
        // leaves its slot, and so its field, null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flHomeContent, 1);
        sViewsWithIds.put(R.id.tvHomeCast, 2);
        sViewsWithIds.put(R.id.tvHomePlayer, 3);
        sViewsWithIds.put(R.id.tvHomeTool, 4);
        sViewsWithIds.put(R.id.tvHomeMine, 5);
    }
    public final StkLinearLayout rootLayout;
    public final FrameLayout flHomeContent;
    public final TextView tvHomeCast;
    public final TextView tvHomePlayer;
    public final TextView tvHomeTool;
    public final TextView tvHomeMine;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 5 + 1 = 6 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.flHomeContent = (FrameLayout) bindings[1];
        this.tvHomeCast = (TextView) bindings[2];
        this.tvHomePlayer = (TextView) bindings[3];
        this.tvHomeTool = (TextView) bindings[4];
        this.tvHomeMine = (TextView) bindings[5];
        this.rootLayout = (StkLinearLayout) bindings[0];
        // A root without its tag leaves bindings[0] null, and this call throws
        // NullPointerException. Once used, the tag is cleared, and setRootTag then stores this
        // binding on the root, where DataBindingUtil.getBinding looks for it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
