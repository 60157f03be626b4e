/*
 * Gives typed access to eight views and the root of a layout that binds no data variables. The
 * public constructor has mapBindings build a nine-slot array. The private one casts slots 1–8 into
 * the base constructor, keeps slot 0 as rootLayout and marks the binding dirty so a rebind is
 * scheduled. That rebind only resets mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import stark.common.api.R;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import androidx.databinding.DataBindingComponent;

public class ProjectionBinding extends ProjectionBaseBinding  {

    /**
     * container is looked up through stark.common.api.R and the other seven ids through the app's
     * R; each maps to a fixed slot in the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(sqkj.car.learning.R.id.tvProjectionDevice, 2);
        sViewsWithIds.put(sqkj.car.learning.R.id.tvProjectionNetwork, 3);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivProjectionSearch, 4);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivProjectionPicture, 5);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivProjectionVideo, 6);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivProjectionMusic, 7);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivProjectionDraw, 8);
    }
    public final StkLinearLayout rootLayout;

    public ProjectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ProjectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: the two TextViews in slots 2 and 3 come last,
        // after the ImageViews in slots 8, 7, 5, 4 and 6.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough to make hasPendingBindings true; the all-ones initial
                // value is replaced here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use for their
            // writes.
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
