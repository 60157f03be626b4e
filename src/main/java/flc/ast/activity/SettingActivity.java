/*
 * Shows and toggles the personalised-recommendation switch, stored through SPUtil as the string
 * "1" or "0" under "personalRecommend".
 */
package flc.ast.activity;

import android.view.View;

import app.ui.binding.SettingBaseBinding;

import flc.ast.BaseAc;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * Settings: personalised recommendations on or off, kept across restarts.
 */
public class SettingActivity extends BaseAc<SettingBaseBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSettingBack.setOnClickListener(view -> finish());
        mDataBinding.ivSettingRecom.setOnClickListener(this);
        // Any stored value but "0" shows the switch as on, including the default "1" when nothing
        // is stored yet.
        mDataBinding.ivSettingRecom.setSelected(!SPUtil.getString(mContext, "personalRecommend", "1").equals("0"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSettingRecom) {
            // The new state is the inverse of the shown one and is written at once, so no separate
            // save step is needed.
            boolean on = !mDataBinding.ivSettingRecom.isSelected();
            mDataBinding.ivSettingRecom.setSelected(on);
            SPUtil.putString(mContext, "personalRecommend", on ? "1" : "0");
        }
    }
}
