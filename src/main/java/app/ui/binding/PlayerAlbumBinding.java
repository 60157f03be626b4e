/*
 * Gives typed access to five ImageViews plus the root of a layout with no data variables.
 * mapBindings gathers them into a six-slot array, and the private constructor passes the casts to
 * the base class. mDirtyFlags, guarded by the object lock, tracks whether a rebind is pending
 * until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import sqkj.car.learning.R;

import stark.common.basic.view.container.StkLinearLayout;

import androidx.databinding.DataBindingComponent;

public class PlayerAlbumBinding extends PlayerAlbumBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPlayerAlbumPlay, 1);
        sViewsWithIds.put(R.id.ivPlayerAlbumImport, 2);
        sViewsWithIds.put(R.id.ivPlayerShotImport, 3);
        sViewsWithIds.put(R.id.ivPlayerPublicAlbum, 4);
        sViewsWithIds.put(R.id.ivPlayerPrivateAlbum, 5);
    }
    public final StkLinearLayout rootLayout;

    public PlayerAlbumBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PlayerAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is set by the base constructor's parameters: slot 2 (ivPlayerAlbumImport) is
        // passed first and slot 1 (ivPlayerAlbumPlay) second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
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
