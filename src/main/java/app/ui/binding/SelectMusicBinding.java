/*
 * Gives typed access to five views and the root of a layout with no data variables. The public
 * constructor fills a six-slot array through mapBindings, and the private one passes the casts to
 * the base class and marks the binding dirty. mDirtyFlags, read and written under the object lock,
 * is the only state the methods share.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import sqkj.car.learning.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import androidx.databinding.DataBindingComponent;

public class SelectMusicBinding extends SelectMusicBaseBinding  {

    /**
     * container comes from stark.common.api.R and the other four ids from the app's R; slot 0 is
     * kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectMusicBack, 1);
        sViewsWithIds.put(stark.common.api.R.id.container, 2);
        sViewsWithIds.put(R.id.rvSelectMusicList, 3);
        sViewsWithIds.put(R.id.llSelectMusicNoData, 4);
        sViewsWithIds.put(R.id.tvSelectMusicTip, 5);
    }
    public final StkLinearLayout rootLayout;

    public SelectMusicBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SelectMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the base constructor takes the StkRelativeLayout first; slot
        // 5 (tvSelectMusicTip) comes last.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; 0x1 is the single bit this binding
                // uses.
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
        // Nothing is bound, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
