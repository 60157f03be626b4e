/*
 * Maps six tool entries to picker requests: four video tools and two picture tools. Each opens the
 * picker with a "Flag" saying which media to list and a "Class" string naming the tool. Before
 * opening the picker it asks for write-storage permission; either answer opens it, and the answer
 * is left in the static SelectPicOrVideoActivity.hasPermission.
 */
package flc.ast.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

import app.ui.binding.ToolBaseBinding;

import flc.ast.activity.SelectPicOrVideoActivity;

import sqkj.car.learning.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * The tools tab: each entry opens the picker with the Flag and Class its tool screen expects.
 */
public class ToolFragment extends BaseNoModelFragment<ToolBaseBinding> {

    public Intent intent;

    @Override
    public int onCreate() {
        return R.layout.fragment_tool;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.ivToolVideoCut.setOnClickListener(this);
        mDataBinding.ivToolVideoSplit.setOnClickListener(this);
        mDataBinding.ivToolVideoFilter.setOnClickListener(this);
        mDataBinding.ivToolVideoText.setOnClickListener(this);
        mDataBinding.ivToolOtherExtract.setOnClickListener(this);
        mDataBinding.ivToolOtherNine.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivToolVideoCut:
                // The Class strings differ in case, "Tool_Cut" and "Tool_Split" against
                // "Tool_filter" and the others, so copy them exactly when adding an entry.
                gotoSelect("Video", "Tool_Cut");
                break;
            case R.id.ivToolVideoSplit:
                gotoSelect("Video", "Tool_Split");
                break;
            case R.id.ivToolVideoFilter:
                gotoSelect("Video", "Tool_filter");
                break;
            case R.id.ivToolVideoText:
                gotoSelect("Video", "Tool_text");
                break;
            case R.id.ivToolOtherExtract:
                gotoSelect("Picture", "Tool_extract");
                break;
            case R.id.ivToolOtherNine:
                gotoSelect("Picture", "Tool_nine");
                break;
        }
    }

    private void gotoSelect(String flag, String Class) {
        // The request answers through a callback, so the picker opens only after the permission
        // result, whether granted or denied.
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                openSelect(flag, Class, true);
            }

            @Override
            public void onDenied() {
                openSelect(flag, Class, false);
            }
        }).request();
    }

    private void openSelect(String flag, String Class, boolean granted) {
        // The static flag is set before startActivity, so it already holds this answer when the
        // picker is created.
        SelectPicOrVideoActivity.hasPermission = granted;
        intent = new Intent(mContext, SelectPicOrVideoActivity.class);
        intent.putExtra("Flag", flag);
        intent.putExtra("Class", Class);
        startActivity(intent);
    }
}
