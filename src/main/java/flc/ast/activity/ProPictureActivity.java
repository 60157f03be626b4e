/*
 * Shows the pictures passed in the "List" intent extra in a three-column grid and casts the one
 * the user taps. initData clears every selected flag, and each tap moves the single selected mark
 * to the tapped item, redraws the grid and sends that item's path to the ProjectionManager
 * singleton's SDK.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.projection.ProjectionManager;
import app.ui.binding.ActivityProPictureBinding;

import app.ui.adapter.PicSelectAdapter;
import app.ui.model.PictureItem;

import java.util.ArrayList;
import java.util.List;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.UriUtil;

public class ProPictureActivity extends BaseAc<ActivityProPictureBinding> {

    public ProjectionManager mCastScreenManager;
    public List<PictureItem> listPic = new ArrayList<>();
    /**
     * Starts at 0, so the first tap clears the flag on item 0.
     */
    public int oldposition;
    public PicSelectAdapter picAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_picture;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mCastScreenManager = ProjectionManager.getInstance();
        listPic = (List<PictureItem>)getIntent().getSerializableExtra("List");
        mDataBinding.rvProPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new PicSelectAdapter();
        mDataBinding.rvProPicture.setAdapter(picAdapter);
        picAdapter.multiSelect = true;
        picAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Flags carried in from the previous screen are cleared so nothing shows selected on open.
        for (int i = 0; i < listPic.size(); i++) {
            listPic.get(i).selected = false;
        }
        picAdapter.setList(listPic);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The old flag is cleared before the new one is set, so tapping the same item again leaves
        // it selected.
        picAdapter.getItem(oldposition).selected = false;
        oldposition = position;
        picAdapter.getItem(position).selected = true;
        pushPlay(picAdapter.getItem(position).path);
        picAdapter.notifyDataSetChanged();
    }


    /**
     * Content URIs are passed as a Uri and other strings as a local path.
     */
    private void pushPlay(String mPath) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(103);
        Uri uri = Uri.parse(mPath);
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(mPath);
        }
        mCastScreenManager.sdk.startPlayMedia(info);
    }
}
