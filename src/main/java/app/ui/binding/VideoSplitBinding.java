/*
 * Gives typed access to the views of the video join layout: the header and save text, the video
 * with its play controls, and the two thumbnails with the swap button. The public constructor has
 * mapBindings place twelve mapped views into thirteen slots, and the private constructor casts
 * them into final fields, with the root in slot 0. No variables or observed fields exist, so
 * executeBindings only clears the dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sqkj.car.learning.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds the video join screen (activity_video_spilt): the video with its play controls and the two
 * thumbnails with the button that swaps them.
 */
public class VideoSplitBinding extends ViewDataBinding  {

    /**
     * Slots 1 to 12 in the order of the fields below. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids map to slots 1 to 12. The two thumbnails take slots 10 and 11 and the swap
        // button takes slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(stark.common.api.R.id.container, 1);
        sViewsWithIds.put(R.id.ivVideoSplitBack, 2);
        sViewsWithIds.put(R.id.tvVideoSplitTitle, 3);
        sViewsWithIds.put(R.id.tvVideoSplitSave, 4);
        sViewsWithIds.put(R.id.videoViewSplit, 5);
        sViewsWithIds.put(R.id.ivVideoSplitPlay, 6);
        sViewsWithIds.put(R.id.tvVideoSplitCurrent, 7);
        sViewsWithIds.put(R.id.sbVideoSplit, 8);
        sViewsWithIds.put(R.id.tvVideoSplitTotal, 9);
        sViewsWithIds.put(R.id.ivVideoSplitV1, 10);
        sViewsWithIds.put(R.id.ivVideoSplitV2, 11);
        sViewsWithIds.put(R.id.ivVideoSplitExchange, 12);
    }
    /**
     * Typed as StkLinearLayout, so the layout's root must be that class or the cast in the private
     * constructor throws.
     */
    public final StkLinearLayout rootLayout;
    public final StkRelativeLayout event1Container;
    public final ImageView ivVideoSplitBack;
    public final TextView tvTitle;
    public final TextView tvVideoSplitSave;
    public final VideoView videoView;
    public final ImageView ivVideoSplitPlay;
    public final TextView tvVideoSplitCurrent;
    public final SeekBar sbVideoSplit;
    public final TextView tvVideoSplitTotal;
    public final ImageView ivVideoSplitV1;
    public final ImageView ivVideoSplitV2;
    public final ImageView ivVideoSplitExchange;

    /**
     * Slot 12 is the highest index, so the array needs 13 entries. Adding a view at slot 13 would
     * need a count of 14.
     */
    public VideoSplitBinding(DataBindingComponent bindingComponent, View root) {
        // 12 + 1 = 13 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private VideoSplitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Field order here follows the slot numbers. A field read from the wrong index would fail
        // the cast or point at the wrong view.
        this.event1Container = (StkRelativeLayout) bindings[1];
        this.ivVideoSplitBack = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.tvVideoSplitSave = (TextView) bindings[4];
        this.videoView = (VideoView) bindings[5];
        this.ivVideoSplitPlay = (ImageView) bindings[6];
        this.tvVideoSplitCurrent = (TextView) bindings[7];
        this.sbVideoSplit = (SeekBar) bindings[8];
        this.tvVideoSplitTotal = (TextView) bindings[9];
        // Both thumbnails are ImageView, so swapping their indexes would compile and quietly
        // exchange the two references.
        this.ivVideoSplitV1 = (ImageView) bindings[10];
        this.ivVideoSplitV2 = (ImageView) bindings[11];
        this.ivVideoSplitExchange = (ImageView) bindings[12];
        this.rootLayout = (StkLinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass after all thirteen references are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs this write with the clear in executeBindings.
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
        // Any id is reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
