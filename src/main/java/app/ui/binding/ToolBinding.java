/*
 * Gives typed access to seven views of a layout with no data variables. mapBindings builds an
 * eight-slot array, and the private constructor casts slots 1–7 into the base class and slot 0
 * into rootLayout; invalidateAll then sets mDirtyFlags. Every later rebind just clears the flags,
 * since nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import stark.common.api.R;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import androidx.databinding.DataBindingComponent;

public class ToolBinding extends ToolBaseBinding  {

    /**
     * Slot map for mapBindings; container comes from stark.common.api.R and the six ids after it
     * from the app's R.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivToolVideoCut, 2);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivToolVideoSplit, 3);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivToolVideoFilter, 4);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivToolVideoText, 5);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivToolOtherExtract, 6);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivToolOtherNine, 7);
    }
    public final StkLinearLayout rootLayout;

    public ToolBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ToolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order, not slot order: slots 6 and 7 (ivToolOtherExtract,
        // ivToolOtherNine) are passed before slots 2, 4, 3 and 5.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as invalidateAll and executeBindings, so this read sees their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything, so setting a variable changes no
        // view.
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
