/*
 * Holds typed references to the views of the video album layout so screen code can reach them
 * without lookups. The public constructor walks the inflated tree once with mapBindings, guided by
 * the id-to-slot table, and the private constructor casts each slot into a final field. The layout
 * declares no variables and no observed fields, so a binding pass does no UI work: invalidateAll
 * sets a dirty bit, requestRebind schedules a pass, and executeBindings only clears the bit that
 * hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sqkj.car.learning.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds the video album screen (activity_video_album): the video grid, its empty state and the
 * bottom bar that selects videos and moves them between albums.
 */
public class ActivityVideoAlbumBinding extends ViewDataBinding  {

    /**
     * Slots 1 to 10 in the order of the fields below. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance; mapBindings reads it to
        // decide which array index each view it finds takes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(stark.common.api.R.id.container, 1);
        sViewsWithIds.put(R.id.ivVideoAlbumBack, 2);
        sViewsWithIds.put(R.id.tvVideoAlbumTitle, 3);
        sViewsWithIds.put(R.id.rvVideoAlbumList, 4);
        sViewsWithIds.put(R.id.llVideoAlbumNoData, 5);
        sViewsWithIds.put(R.id.llVideoAlbumBottom, 6);
        sViewsWithIds.put(R.id.ivVideoAlbumAllSel, 7);
        sViewsWithIds.put(R.id.ivVideoAlbumCancelSel, 8);
        sViewsWithIds.put(R.id.ivVideoAlbumToPublic, 9);
        sViewsWithIds.put(R.id.ivVideoAlbumToPrivate, 10);
    }
    public final StkLinearLayout rootLayout;
    public final StkRelativeLayout eventContainer;
    public final ImageView back;
    public final TextView title;
    public final StkRecycleView recyclerView;
    public final LinearLayout emptyView;
    public final LinearLayout bottomBar;
    public final ImageView selectAll;
    public final ImageView cancelSelect;
    public final ImageView toPublic;
    public final ImageView toPrivate;

    /**
     * The array that mapBindings returns goes straight to the private constructor, so the views
     * are found in a single pass over the tree. The slot count has to exceed the highest slot in
     * the table, which is 10 here.
     */
    public ActivityVideoAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // 10 + 1 = 11 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityVideoAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is passed because nothing in this layout is observed, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Each cast relies on the layout. If the view with a mapped id has another type,
        // construction fails with a ClassCastException.
        this.eventContainer = (StkRelativeLayout) bindings[1];
        this.back = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        this.recyclerView = (StkRecycleView) bindings[4];
        this.emptyView = (LinearLayout) bindings[5];
        this.bottomBar = (LinearLayout) bindings[6];
        this.selectAll = (ImageView) bindings[7];
        this.cancelSelect = (ImageView) bindings[8];
        this.toPublic = (ImageView) bindings[9];
        this.toPrivate = (ImageView) bindings[10];
        this.rootLayout = (StkLinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // that the binding can be fetched from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so this call moves the dirty flag
        // from all ones to 1 before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with the clear in executeBindings.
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
        // Reports any id as set, although nothing is stored, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the views keep whatever state screen code has
        // given them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
