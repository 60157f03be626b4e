/*
 * Gives typed access to fourteen views of a layout that binds no data variables, through the
 * fields of VideoEditBaseBinding. mapBindings fills a fifteen-slot array, and the private
 * constructor passes the casts by position to the base class and keeps slot 0 as rootLayout;
 * invalidateAll then marks the binding dirty. mDirtyFlags is the only state, and executeBindings
 * only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import sqkj.car.learning.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import androidx.databinding.DataBindingComponent;

public class VideoAlbumBinding extends VideoEditBaseBinding  {

    /**
     * Slots 1–14 for mapBindings, with slot 0 kept for the root; only container comes from
     * stark.common.api.R.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoPAlbumBack, 1);
        sViewsWithIds.put(R.id.tvVideoPAlbumTitle, 2);
        sViewsWithIds.put(R.id.tvVideoPAlbumSelect, 3);
        sViewsWithIds.put(R.id.tvVideoPAlbumCancel, 4);
        sViewsWithIds.put(stark.common.api.R.id.container, 5);
        sViewsWithIds.put(R.id.rvVideoPAlbumList, 6);
        sViewsWithIds.put(R.id.ivVideoPAlbumNoData, 7);
        sViewsWithIds.put(R.id.ivVideoPAlbumAdd, 8);
        sViewsWithIds.put(R.id.llVideoPAlbumConsole, 9);
        sViewsWithIds.put(R.id.ivVideoPAlbumAllSel, 10);
        sViewsWithIds.put(R.id.ivVideoPAlbumCancelSel, 11);
        sViewsWithIds.put(R.id.ivVideoPAlbumToPrivate, 12);
        sViewsWithIds.put(R.id.ivVideoPAlbumToPublic, 13);
        sViewsWithIds.put(R.id.ivVideoPAlbumDelete, 14);
    }
    public final StkLinearLayout rootLayout;

    public VideoAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is fourteen ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private VideoAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views land by position, so the base field names differ from the ids: ivBack gets
        // ivVideoPAlbumAdd (slot 8), ivStickerPlay gets ivVideoPAlbumAllSel (slot 10), ivTitleBack
        // gets ivVideoPAlbumBack (slot 1), consoleLayout gets ivVideoPAlbumNoData (slot 7) and
        // bottomConsole gets llVideoPAlbumConsole (slot 9).
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first call comes from the constructor, after every field is set.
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
        // No variable is stored; any id returns true.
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
