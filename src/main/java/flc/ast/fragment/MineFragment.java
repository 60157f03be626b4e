/*
 * Wires the mine tab's six entries: open settings, set or change the private-album password, share
 * the app name through a chooser, send feedback by email, and show about or privacy text in a
 * plain dialog. The password entry needs HomeActivity as its host, since it reaches the player tab
 * through HomeActivity.fragments and calls that fragment's dialogs.
 */
package flc.ast.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;

import app.ui.binding.MineBaseBinding;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SettingActivity;

import sqkj.car.learning.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * The mine tab: settings, the private album's password, share, feedback, about and privacy.
 */
public class MineFragment extends BaseNoModelFragment<MineBaseBinding> {

    public Intent intent;

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.ivMySetting.setOnClickListener(this);
        mDataBinding.ivMyPassword.setOnClickListener(this);
        mDataBinding.ivMyShare.setOnClickListener(this);
        mDataBinding.ivMyOpinion.setOnClickListener(this);
        mDataBinding.ivMyAbout.setOnClickListener(this);
        mDataBinding.ivMyPrivacy.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMySetting:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.ivMyPassword:
                // The player tab holds the password dialogs and their stored keys.
                PlayerFragment player = (PlayerFragment) ((HomeActivity) getActivity()).fragments[1];
                // A stored "1" under "isHavePassword" means a password exists, so the change
                // dialog opens; a missing or any other value opens the set dialog.
                if (SPUtil.getString(mContext, "isHavePassword", "").equals("1")) {
                    player.updatePassword();
                } else {
                    player.setPassword();
                }
                break;
            case R.id.ivMyShare:
                // A plain-text ACTION_SEND carrying the app name; the chooser lets the user pick
                // the app to share with.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
                startActivity(Intent.createChooser(intent, getString(R.string.mine_share)));
                break;
            case R.id.ivMyOpinion:
                // ACTION_SENDTO with a mailto URI offers only apps that handle email, using the
                // feedback address from resources and the app name as subject.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.mine_feedback_email)));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                startActivity(Intent.createChooser(intent, getString(R.string.mine_opinion)));
                break;
            case R.id.ivMyAbout:
                // The message is the app name, a space and the version name from AppUtils.
                showText(getString(R.string.mine_about), getString(R.string.app_name) + " " + AppUtils.getAppVersionName());
                break;
            case R.id.ivMyPrivacy:
                showText(getString(R.string.mine_privacy), getString(R.string.privacy_text));
                break;
        }
    }

    private void showText(String title, String text) {
        // A null listener on OK means the button only dismisses the dialog.
        new AlertDialog.Builder(mContext).setTitle(title).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }
}
