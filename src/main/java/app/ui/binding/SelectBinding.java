/*
 * Gives typed access to nine views of a layout that binds no data variables. mapBindings collects
 * them into a ten-slot array keyed by sViewsWithIds, and the private constructor hands the casts
 * to SelectBaseBinding. invalidateAll starts the dirty-flag cycle, and executeBindings ends it by
 * clearing mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import sqkj.car.learning.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import androidx.databinding.DataBindingComponent;

public class SelectBinding extends SelectBaseBinding  {

    /**
     * Slots 1–9, with slot 0 left for the root; only container uses stark.common.api.R, and the
     * rest use the app's R.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectBack, 1);
        sViewsWithIds.put(R.id.tvSelectTitle, 2);
        sViewsWithIds.put(R.id.tvSelectRight, 3);
        sViewsWithIds.put(R.id.tvSelectPro, 4);
        sViewsWithIds.put(stark.common.api.R.id.container, 5);
        sViewsWithIds.put(R.id.rvSelectList, 6);
        sViewsWithIds.put(R.id.llSelectShow, 7);
        sViewsWithIds.put(R.id.tvSelectShowText, 8);
        sViewsWithIds.put(R.id.rvSelectShowList, 9);
    }
    public final StkLinearLayout rootLayout;

    public SelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (container) leads because container is SelectBaseBinding's first parameter; after
        // it, ivSelectBack goes to ivBack, llSelectShow to llConsole, rvSelectList to rvList and
        // rvSelectShowList to rvShowList.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the layout root, cast to StkLinearLayout; mapBindings has already used its
        // tag, so it is cleared.
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before a rebind is requested.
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
