/*
 * Gives typed access to the views of the video filter layout: the header, the video with its play
 * button, time texts and seek bar, and the filter list. The public constructor has mapBindings
 * collect the views into eleven slots by id, and the private constructor casts them into final
 * fields. With no variables or observed fields, a binding pass only clears a dirty flag.
 * invalidateAll raises that flag and requests a pass, and hasPendingBindings reports it.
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
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds the video filter screen: the video with its play controls and the filter list.
 */
public class ActivityVideoFilterBinding extends ViewDataBinding  {

    /**
     * Slots 1 to 10 in the order of the fields below. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots. The id from the common library's resources
        // takes slot 1, the same as in the other screens.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(stark.common.api.R.id.container, 1);
        sViewsWithIds.put(R.id.ivVideoFilterBack, 2);
        sViewsWithIds.put(R.id.tvVideoFilterTitle, 3);
        sViewsWithIds.put(R.id.tvVideoFilterSave, 4);
        sViewsWithIds.put(R.id.videoViewFilter, 5);
        sViewsWithIds.put(R.id.ivVideoFilterPlay, 6);
        sViewsWithIds.put(R.id.tvVideoFilterCurrent, 7);
        sViewsWithIds.put(R.id.sbVideoFilter, 8);
        sViewsWithIds.put(R.id.tvVideoFilterTotal, 9);
        sViewsWithIds.put(R.id.rvVideoFilterList, 10);
    }
    public final StkLinearLayout rootLayout;
    public final StkRelativeLayout eventContainer;
    public final ImageView back;
    public final TextView titleText;
    public final TextView saveButton;
    public final VideoView videoView;
    public final ImageView playButton;
    public final TextView currentTime;
    public final SeekBar seekBar;
    public final TextView totalTime;
    public final StkRecycleView rvFilterList;

    /**
     * Eleven slots are needed because slot 10, the filter list, is the highest index. A smaller
     * count would give the array no room for slot 10.
     */
    public ActivityVideoFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 10 + 1 = 11 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityVideoFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields here means onFieldChange is never given anything to react to.
        super(bindingComponent, root, 0);
        // A layout whose view has another type than the field makes these casts throw during
        // construction.
        this.eventContainer = (StkRelativeLayout) bindings[1];
        this.back = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.saveButton = (TextView) bindings[4];
        this.videoView = (VideoView) bindings[5];
        this.playButton = (ImageView) bindings[6];
        this.currentTime = (TextView) bindings[7];
        this.seekBar = (SeekBar) bindings[8];
        this.totalTime = (TextView) bindings[9];
        this.rvFilterList = (StkRecycleView) bindings[10];
        this.rootLayout = (StkLinearLayout) bindings[0];
        // Clears the tag on the root, after which setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, so a clear and a set cannot
        // interleave.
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
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag and does no view work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
