/*
 * Gives typed access to three views and the root of a layout that binds no data variables.
 * mapBindings fills a four-slot array, and the private constructor casts it into the base class
 * and flags the binding dirty. executeBindings later only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import sqkj.car.learning.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import androidx.databinding.DataBindingComponent;

public class SettingBinding extends SettingBaseBinding  {

    /**
     * Three ids in slots 1–3, with slot 0 reserved for the root; container is the only id from
     * stark.common.api.R.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSettingBack, 1);
        sViewsWithIds.put(stark.common.api.R.id.container, 2);
        sViewsWithIds.put(R.id.ivSettingRecom, 3);
    }
    public final StkLinearLayout rootLayout;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (container) is passed first, then ivSettingBack in slot 1 and ivSettingRecom in
        // slot 3.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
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
