/*
 * Gives typed access to the views of a camera-shot layout that binds no data variables. The public
 * constructor has mapBindings collect the views into a five-slot array, and the private one casts
 * each slot into the base constructor, records the binding on the root and marks it dirty.
 * mDirtyFlags is read and written under the object lock and says whether a rebind is pending;
 * executeBindings only clears it because there is nothing to bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.otaliastudios.cameraview.CameraView;

import sqkj.car.learning.R;

import stark.common.basic.view.container.StkFrameLayout;

import androidx.databinding.DataBindingComponent;

public class CameraShotBinding extends CameraShotBaseBinding  {

    /**
     * Slot numbers for mapBindings; slot 0 is the root, so four ids plus the root give the array
     * size 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_shot, 1);
        sViewsWithIds.put(R.id.ivShotBack, 2);
        sViewsWithIds.put(R.id.tvShotRecordTime, 3);
        sViewsWithIds.put(R.id.ivShotVideo, 4);
    }
    public final StkFrameLayout rootLayout;

    public CameraShotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CameraShotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 4
        // (ivShotVideo) goes before slot 3 (tvShotRecordTime).
        super(bindingComponent, root, 0
            , (CameraView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (stark.common.basic.view.container.StkFrameLayout) bindings[0];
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
