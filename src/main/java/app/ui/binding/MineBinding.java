/*
 * Gives typed access to seven views of a layout that binds no data variables. mapBindings fills an
 * eight-slot array from sViewsWithIds, the private constructor casts the slots into the base
 * constructor and tags the root, and invalidateAll schedules a rebind. The dirty flag is the only
 * state, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import stark.common.api.R;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import androidx.databinding.DataBindingComponent;

public class MineBinding extends MineBaseBinding  {

    /**
     * Slot 0 is reserved for the root; container comes from stark.common.api.R while the other six
     * ids come from the app's own R class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivMySetting, 2);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivMyPassword, 3);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivMyShare, 4);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivMyOpinion, 5);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivMyAbout, 6);
        sViewsWithIds.put(sqkj.car.learning.R.id.ivMyPrivacy, 7);
    }
    public final StkLinearLayout rootLayout;

    public MineBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is seven mapped ids plus the root slot; adding an id to sViewsWithIds means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // The root sits in slot 0 after mapBindings, so its tag is cleared before setRootTag
        // stores this binding on the root view.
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
