/*
 * Gives the drawing board screen typed access to eighteen views. mapBindings walks the inflated
 * tree once, placing the root by its "layout/activity_pro_draw_0" tag in slot 0 and each other
 * view by its id through sViewsWithIds. The private constructor then casts the 19 slots into final
 * fields. The menu and the three panels are bound as plain LinearLayouts, and this binding sets no
 * visibility on them. No data is bound, so invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sqkj.car.learning.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import app.ui.view.DrawView;

/**
 * Binds the drawing board screen: the board, its menu and the three panels (paint colour,
 * board colour, paint size) that replace the menu while open.
 */
public class ActivityProDrawBinding extends ViewDataBinding  {

    /**
     * Slots 1 to 18 in the order of the fields below. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The array size 19 is the highest slot here, 18, plus one. Only ivProDrawBack and
        // drawProDraw fill fields of other names, ivBack and drawView; the rest keep their id as
        // field name.
        sViewsWithIds.put(stark.common.api.R.id.container, 1);
        sViewsWithIds.put(R.id.ivProDrawBack, 2);
        sViewsWithIds.put(R.id.tvProDrawPro, 3);
        sViewsWithIds.put(R.id.drawProDraw, 4);
        sViewsWithIds.put(R.id.llProDrawMenu, 5);
        sViewsWithIds.put(R.id.llProDrawColor, 6);
        sViewsWithIds.put(R.id.llProDrawColorBg, 7);
        sViewsWithIds.put(R.id.llProDrawSize, 8);
        sViewsWithIds.put(R.id.ivProDrawColor, 9);
        sViewsWithIds.put(R.id.ivProDrawColorBg, 10);
        sViewsWithIds.put(R.id.ivProDrawSize, 11);
        sViewsWithIds.put(R.id.ivProDrawClear, 12);
        sViewsWithIds.put(R.id.ivProDrawColorBack, 13);
        sViewsWithIds.put(R.id.rvProDrawPaint, 14);
        sViewsWithIds.put(R.id.ivProDrawColorBgBack, 15);
        sViewsWithIds.put(R.id.rvProDrawBoard, 16);
        sViewsWithIds.put(R.id.ivProDrawSizeBack, 17);
        sViewsWithIds.put(R.id.sbProDrawSize, 18);
    }
    public final StkLinearLayout rootLayout;
    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final TextView tvProDrawPro;
    public final DrawView drawView;
    public final LinearLayout llProDrawMenu;
    public final LinearLayout llProDrawColor;
    public final LinearLayout llProDrawColorBg;
    public final LinearLayout llProDrawSize;
    public final ImageView ivProDrawColor;
    public final ImageView ivProDrawColorBg;
    public final ImageView ivProDrawSize;
    public final ImageView ivProDrawClear;
    public final ImageView ivProDrawColorBack;
    public final RecyclerView rvProDrawPaint;
    public final ImageView ivProDrawColorBgBack;
    public final RecyclerView rvProDrawBoard;
    public final ImageView ivProDrawSizeBack;
    public final SeekBar sbProDrawSize;

    public ActivityProDrawBinding(DataBindingComponent bindingComponent, View root) {
        // 18 + 1 = 19 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityProDrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (StkRelativeLayout) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.tvProDrawPro = (TextView) bindings[3];
        // The drawProDraw view must be the app's DrawView, or this cast throws ClassCastException
        // during binding.
        this.drawView = (DrawView) bindings[4];
        this.llProDrawMenu = (LinearLayout) bindings[5];
        this.llProDrawColor = (LinearLayout) bindings[6];
        this.llProDrawColorBg = (LinearLayout) bindings[7];
        this.llProDrawSize = (LinearLayout) bindings[8];
        this.ivProDrawColor = (ImageView) bindings[9];
        this.ivProDrawColorBg = (ImageView) bindings[10];
        this.ivProDrawSize = (ImageView) bindings[11];
        this.ivProDrawClear = (ImageView) bindings[12];
        this.ivProDrawColorBack = (ImageView) bindings[13];
        // Both lists are bound as bare RecyclerViews; no adapter or layout manager is attached
        // here.
        this.rvProDrawPaint = (RecyclerView) bindings[14];
        this.ivProDrawColorBgBack = (ImageView) bindings[15];
        this.rvProDrawBoard = (RecyclerView) bindings[16];
        this.ivProDrawSizeBack = (ImageView) bindings[17];
        this.sbProDrawSize = (SeekBar) bindings[18];
        this.rootLayout = (StkLinearLayout) bindings[0];
        // Slot 0 is only filled if the root carried its tag; without it this call throws
        // NullPointerException. The tag is cleared once used, and setRootTag then keeps this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Construction ends here, turning the field's all-ones start value into 1, so
                // hasPendingBindings is true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so
            // another thread sees either the set or the cleared value.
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
        // The 0 passed to super means no observable fields, so no listener ever reports a change
        // to handle.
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
