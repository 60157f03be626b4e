/*
 * Gives the recognised text screen its five views. mapBindings fills a six-element array, putting
 * the root into slot 0 by its "layout/activity_show_text_0" tag and the rest by id through
 * sViewsWithIds. The private constructor casts these slots into final fields. No binding
 * expression fills tvText, and the rebind methods just manage mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sqkj.car.learning.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds the recognised text screen: the text, copy and recognise-again buttons.
 */
public class ActivityShowTextBinding extends ViewDataBinding  {

    /**
     * Slots 1 to 5 in the order of the fields below. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(stark.common.api.R.id.container, 1);
        // The views with ids ivShowTextBack, ivShowTextCopy, ivShowTextReidentification and
        // tvShowText fill the fields ivBack, ivCopy, ivReidentification and tvText.
        sViewsWithIds.put(R.id.ivShowTextBack, 2);
        sViewsWithIds.put(R.id.ivShowTextCopy, 3);
        sViewsWithIds.put(R.id.ivShowTextReidentification, 4);
        sViewsWithIds.put(R.id.tvShowText, 5);
    }
    public final StkLinearLayout rootLayout;
    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivCopy;
    public final ImageView ivReidentification;
    public final TextView tvText;

    public ActivityShowTextBinding(DataBindingComponent bindingComponent, View root) {
        // 5 + 1 = 6 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityShowTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (StkRelativeLayout) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.ivCopy = (ImageView) bindings[3];
        this.ivReidentification = (ImageView) bindings[4];
        // Each cast needs the view at that id to be of the field's class; a different class throws
        // ClassCastException here.
        this.tvText = (TextView) bindings[5];
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronising on this binding makes the write visible to hasPendingBindings and
        // executeBindings on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The scheduled pass calls executeBindings only while the flag is non-zero.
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
