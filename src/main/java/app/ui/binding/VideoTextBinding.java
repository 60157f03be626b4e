/*
 * Gives typed access to thirteen views of a layout that binds no data variables, among them a
 * VideoView, a SeekBar, an EditText and two sticker views. The public constructor has mapBindings
 * fill a fourteen-slot array, and the private one casts each slot into VideoTextBaseBinding and
 * marks the binding dirty. executeBindings only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import sqkj.car.learning.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import androidx.databinding.DataBindingComponent;

public class VideoTextBinding extends VideoTextBaseBinding  {

    /**
     * Slots 1–13 for mapBindings, with slot 0 held for the root; container alone comes from
     * stark.common.api.R.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoTextBack, 1);
        sViewsWithIds.put(R.id.tvVideoTextTitle, 2);
        sViewsWithIds.put(R.id.tvVideoTextSave, 3);
        sViewsWithIds.put(stark.common.api.R.id.container, 4);
        sViewsWithIds.put(R.id.videoViewText, 5);
        sViewsWithIds.put(R.id.ivStickerView, 6);
        sViewsWithIds.put(R.id.txtStickerView, 7);
        sViewsWithIds.put(R.id.ivVideoTextPlay, 8);
        sViewsWithIds.put(R.id.tvVideoTextSbLeft, 9);
        sViewsWithIds.put(R.id.sbVideoText, 10);
        sViewsWithIds.put(R.id.tvVideoTextSbRight, 11);
        sViewsWithIds.put(R.id.etVideoText, 12);
        sViewsWithIds.put(R.id.rvVideoTextList, 13);
    }
    public final StkLinearLayout rootLayout;

    public VideoTextBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is thirteen ids plus the root slot; it must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private VideoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout or the constructor throws
        // ClassCastException; slot 12 (etVideoText) is passed second as an EditText, and slot 5
        // (videoViewText) last as a VideoView.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (com.stark.imgedit.view.StickerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[13]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.stark.imgedit.view.TextStickerView) bindings[7]
            , (android.widget.VideoView) bindings[5]
            );
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after rootLayout is set so the first rebind sees a fully built binding.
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
