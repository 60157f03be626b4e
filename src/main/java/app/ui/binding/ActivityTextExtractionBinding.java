/*
 * Gives the text extraction screen typed access to its five views. mapBindings fills a six-element
 * array from the root's "layout/activity_text_extraction_0" tag and the ids in sViewsWithIds. The
 * private constructor then casts each slot into a final field. No variables exist, so after
 * construction the only pending work is clearing mDirtyFlags in executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgocr.view.OcrCropView;

import sqkj.car.learning.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds the text extraction screen: the picture, the OCR frame over it and the start button.
 */
public class ActivityTextExtractionBinding extends ViewDataBinding  {

    /**
     * Slots 1 to 5 in the order of the fields below. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container id comes from stark.common.api.R. The views with ids ivTextExtraBack,
        // ivTextExtraImage and cropTextExtra fill the fields ivBack, imageView and cropView.
        sViewsWithIds.put(stark.common.api.R.id.container, 1);
        sViewsWithIds.put(R.id.ivTextExtraBack, 2);
        sViewsWithIds.put(R.id.ivTextExtraImage, 3);
        sViewsWithIds.put(R.id.cropTextExtra, 4);
        sViewsWithIds.put(R.id.ivTextExtraStart, 5);
    }
    public final StkLinearLayout rootLayout;
    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView imageView;
    public final OcrCropView cropView;
    public final ImageView ivTextExtraStart;

    public ActivityTextExtractionBinding(DataBindingComponent bindingComponent, View root) {
        // 5 + 1 = 6 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityTextExtractionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (StkRelativeLayout) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.imageView = (ImageView) bindings[3];
        // The cropTextExtra view must be an OcrCropView, or this cast throws ClassCastException
        // while the screen binds.
        this.cropView = (OcrCropView) bindings[4];
        this.ivTextExtraStart = (ImageView) bindings[5];
        this.rootLayout = (StkLinearLayout) bindings[0];
        // Slot 0 is non-null only if the root carried its tag. The tag is cleared after use, and
        // setRootTag then stores this binding on the root.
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

    /**
     * With 0 observable fields given to super, no observable is registered, so false, meaning no
     * rebind is needed, is the only answer.
     */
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
