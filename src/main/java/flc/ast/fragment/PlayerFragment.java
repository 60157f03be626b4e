/*
 * Runs the album home screen. Five tiles open album or shot screens, and the private-album tile is
 * locked behind a password kept on the device. A single click handler, onClickCallback, serves
 * both the fragment's own views and the views inside three bottom dialogs. Those dialogs are built
 * by inputPassword, setPassword and updatePassword, each with this fragment as listener. Each
 * builder stores its input views in fields that the matching confirm case reads later, so a
 * confirm case only works after its dialog was built. The password, security question and answer
 * are stored through SPUtil, and gotoAlbum asks for storage permission before launching the target
 * screen.
 */
package flc.ast.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.SizeUtils;

import flc.ast.activity.PublicAndPrivateAlbumActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.VideoAlbumActivity;

import com.blankj.utilcode.util.PermissionUtils;

import app.ui.binding.PlayerAlbumBaseBinding;

import java.util.ArrayList;
import java.util.List;

import sqkj.car.learning.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

/**
 * Fragment with no view model that inflates fragment_player; click events from the base class
 * arrive in onClickCallback.
 */
public class PlayerFragment extends BaseNoModelFragment<PlayerAlbumBaseBinding> {

    /**
     * Last launched Intent, reassigned before every startActivity, including inside the permission
     * callbacks.
     */
    public Intent intent;

    /**
     * Dialog 1 checks the password, dialog 2 sets the first password and security question, and
     * dialog 3 recovers the password through the security answer; each field is replaced when its
     * builder runs again.
     */
    public Dialog myEditDialog1, myEditDialog2, myEditDialog3;
    /**
     * Input fields of the three dialogs; each becomes non-null only after its dialog builder has
     * run.
     */
    public EditText dialog_inputpassword, dialog_setpassword,
            dialog_setAgain, dialog_setAnswer, dialog_answer, dialog_newpassword, dialog_again;
    /**
     * dialog_setMb shows the question being chosen in dialog 2; dialog_secretprotection shows the
     * stored question in dialog 3.
     */
    public TextView dialog_setMb, dialog_secretprotection;
    /**
     * The three selectable security questions, filled in initView and indexed by click.
     */
    public List<String> listMb = new ArrayList<>();
    /**
     * Index into listMb of the question shown in dialog 2; kept between 0 and 2 and not reset when
     * the dialog is rebuilt.
     */
    public int click = 0;

    @Override
    public int onCreate() {
        return R.layout.fragment_player;
    }

    @Override
    public void initView() {
        // Every tile routes to onClickCallback, which tells them apart by view id.
        mDataBinding.ivPlayerAlbumPlay.setOnClickListener(this);
        mDataBinding.ivPlayerAlbumImport.setOnClickListener(this);
        mDataBinding.ivPlayerShotImport.setOnClickListener(this);
        mDataBinding.ivPlayerPublicAlbum.setOnClickListener(this);
        mDataBinding.ivPlayerPrivateAlbum.setOnClickListener(this);
        // Order matters: the case for ivDialogSetMb maps click values 0, 1 and 2 to these entries
        // in this order.
        listMb.add(getResources().getString(R.string.toast_set_mb_1));
        listMb.add(getResources().getString(R.string.toast_set_mb_2));
        listMb.add(getResources().getString(R.string.toast_set_mb_3));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Handles both the home tiles and the dialog buttons; dialog cases rely on the field for
        // that dialog having been set by its builder.
        switch (view.getId()) {
            // Public, import and play tiles differ only in the Flag and localized Title passed to
            // gotoAlbum, which picks the target activity from Flag.
            case R.id.ivPlayerPublicAlbum:
                String Flag = "Public_album";
                String Title = getResources().getString(R.string.title_public_album);
                gotoAlbum(Flag, Title);
                break;
            case R.id.ivPlayerAlbumImport:
                Flag = "Album_import";
                Title = getResources().getString(R.string.title_album_import);
                gotoAlbum(Flag, Title);
                break;
            case R.id.ivPlayerAlbumPlay:
                Flag = "Album_play";
                Title = getResources().getString(R.string.title_album_play);
                gotoAlbum(Flag, Title);
                break;
            // Shot import opens ShotActivity directly, with no permission request.
            case R.id.ivPlayerShotImport:
                intent = new Intent(mContext, ShotActivity.class);
                intent.putExtra("Flag", "Shot_import");
                startActivity(intent);
                break;
            case R.id.ivPlayerPrivateAlbum:
                // Only the exact value "1", written when a password is first saved, counts as
                // having a password; a missing key falls back to "" and opens the set-password
                // dialog instead.
                if (SPUtil.getString(mContext, "isHavePassword", "").equals("1")) {
                    inputPassword();
                } else {
                    setPassword();
                }
                break;
            // The forget link closes the check dialog and opens the recovery dialog, which shows
            // the stored question.
            case R.id.tvDialogInputForget:
                myEditDialog1.dismiss();
                updatePassword();
                break;
            case R.id.ivDialogInputClose:
                myEditDialog1.dismiss();
                break;
            // An empty input or one that differs from the stored userPassword shows a toast and
            // keeps the dialog open; only a match closes it and opens the private album.
            case R.id.ivDialogInputRight:
                if (!TextUtils.isEmpty(dialog_inputpassword.getText().toString())) {
                    if (dialog_inputpassword.getText().toString().equals(SPUtil.getString(mContext, "userPassword", ""))) {
                        myEditDialog1.dismiss();
                        Flag = "Private_album";
                        Title = getResources().getString(R.string.title_private_album);
                        gotoAlbum(Flag, Title);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.toast_input_password));
                    }
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.toast_set_password));
                }
                break;
            case R.id.ivDialogSetClose:
                myEditDialog2.dismiss();
                break;
            // Checks run in order: password, repeat, the two being equal, then the answer. The
            // first failure shows its own toast and leaves dialog 2 open.
            case R.id.ivDialogSetRight:
                if (!TextUtils.isEmpty(dialog_setpassword.getText().toString())) {
                    if (!TextUtils.isEmpty(dialog_setAgain.getText().toString())) {
                        if (dialog_setpassword.getText().toString().equals(dialog_setAgain.getText().toString())) {
                            if (!TextUtils.isEmpty(dialog_setAnswer.getText().toString())) {
                                // All four keys are written only after every check passes. The
                                // saved question is whatever dialog_setMb shows now, which is its
                                // layout text if the cycle button was never pressed.
                                SPUtil.putString(mContext, "isHavePassword", "1");
                                SPUtil.putString(mContext, "userPassword", dialog_setpassword.getText().toString());
                                SPUtil.putString(mContext, "userMB", dialog_setMb.getText().toString());
                                SPUtil.putString(mContext, "userAnswer", dialog_setAnswer.getText().toString());
                                myEditDialog2.dismiss();
                            } else {
                                ToastUtils.showShort(getResources().getString(R.string.toast_set_mb_answer));
                            }
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.toast_update_password));
                        }
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.toast_set_password_again));
                    }
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.toast_set_password));
                }
                break;
            // Cycles the question shown in dialog 2.
            case R.id.ivDialogSetMb:
                // Wraps after the last entry: click 0 becomes 1, 1 becomes 2, 2 becomes 0. Since
                // click persists, reopening the dialog continues from the last shown index.
                click = click == 2 ? 0 : click + 1;
                dialog_setMb.setText(listMb.get(click));
                break;
            case R.id.ivDialogClose:
                myEditDialog3.dismiss();
                break;
            // Recovery needs a non-empty answer, new password and repeat, the two passwords equal,
            // and the answer equal to the stored userAnswer. Only then is userPassword
            // overwritten; the question and isHavePassword stay as they were.
            case R.id.ivDialogRight:
                if (!TextUtils.isEmpty(dialog_answer.getText().toString())) {
                    if (!TextUtils.isEmpty(dialog_newpassword.getText().toString())) {
                        if (!TextUtils.isEmpty(dialog_again.getText().toString())) {
                            if (dialog_newpassword.getText().toString().equals(dialog_again.getText().toString())) {
                                if (dialog_answer.getText().toString().equals(SPUtil.getString(mContext, "userAnswer", ""))) {
                                    SPUtil.putString(mContext, "userPassword", dialog_newpassword.getText().toString());
                                    myEditDialog3.dismiss();
                                } else {
                                    ToastUtils.showShort(getResources().getString(R.string.toast_update_mb));
                                }
                            } else {
                                ToastUtils.showShort(getResources().getString(R.string.toast_update_password));
                            }
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.toast_set_password_again));
                        }
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.toast_set_password));
                    }
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.toast_set_mb_answer));
                }
                break;
        }

    }

    /**
     * Requests storage permission and starts the target activity whether it is granted or denied.
     * The outcome goes through a static hasPermission flag, set before startActivity so the target
     * can read it. Private_album and Public_album go to PublicAndPrivateAlbumActivity; every other
     * flag (Album_import, Album_play) goes to VideoAlbumActivity. Flag and Title travel as extras.
     */
    private void gotoAlbum(String flag, String title) {
        PermissionUtils permissionRequest = PermissionUtils.permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        permissionRequest.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (flag.equals("Private_album") || flag.equals("Public_album")) {
                    PublicAndPrivateAlbumActivity.hasPermission = true;
                    intent = new Intent(mContext, PublicAndPrivateAlbumActivity.class);
                } else {
                    VideoAlbumActivity.hasPermission = true;
                    intent = new Intent(mContext, VideoAlbumActivity.class);
                }
                intent.putExtra("Flag", flag);
                intent.putExtra("Title", title);
                startActivity(intent);
            }

            // Same routing as onGranted, but records hasPermission as false.
            @Override
            public void onDenied() {
                if (flag.equals("Private_album") || flag.equals("Public_album")) {
                    PublicAndPrivateAlbumActivity.hasPermission = false;
                    intent = new Intent(mContext, PublicAndPrivateAlbumActivity.class);
                } else {
                    VideoAlbumActivity.hasPermission = false;
                    intent = new Intent(mContext, VideoAlbumActivity.class);
                }
                intent.putExtra("Flag", flag);
                intent.putExtra("Title", title);
                startActivity(intent);
            }
        });
        permissionRequest.request();
    }

    /**
     * Builds a new password-check dialog each time it is called. The dialog sits at the bottom of
     * the screen, spans its full width with zero vertical offset, and sends its three buttons to
     * onClickCallback.
     */
    private void inputPassword() {
        myEditDialog1 = new Dialog(mContext, R.style.DialogRemoveStyle);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_input_password, null);
        myEditDialog1.setContentView(view);
        Window window = myEditDialog1.getWindow();
        // The window layout set here is repeated in setPassword and updatePassword so all three
        // dialogs look the same.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = metrics.widthPixels;
        params.y = SizeUtils.dp2px(0.0F);
        window.setAttributes(params);
        ImageView ivDialogInputClose = view.findViewById(R.id.ivDialogInputClose);
        ImageView ivDialogInputRight = view.findViewById(R.id.ivDialogInputRight);
        TextView ivDialogInputForget = view.findViewById(R.id.tvDialogInputForget);
        dialog_inputpassword = view.findViewById(R.id.etDialogInputPassword);
        ivDialogInputClose.setOnClickListener(this);
        ivDialogInputRight.setOnClickListener(this);
        ivDialogInputForget.setOnClickListener(this);
        myEditDialog1.show();
    }

    /**
     * Builds dialog 2 for the first password. Its input fields are stored in fields that the
     * ivDialogSetRight case reads, and ivDialogSetMb cycles the question.
     */
    public void setPassword() {
        myEditDialog2 = new Dialog(mContext, R.style.DialogRemoveStyle);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_set_password, null);
        myEditDialog2.setContentView(view);
        Window window = myEditDialog2.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = metrics.widthPixels;
        params.y = SizeUtils.dp2px(0.0F);
        window.setAttributes(params);
        ImageView ivDialogSetClose = view.findViewById(R.id.ivDialogSetClose);
        ImageView ivDialogSetRight = view.findViewById(R.id.ivDialogSetRight);
        ImageView ivDialogSetMb = view.findViewById(R.id.ivDialogSetMb);
        dialog_setpassword = view.findViewById(R.id.etDialogSetPassword);
        dialog_setAgain = view.findViewById(R.id.etDialogSetAgain);
        dialog_setMb = view.findViewById(R.id.tvDialogSetMb);
        dialog_setAnswer = view.findViewById(R.id.etDialogSetAnswer);
        ivDialogSetClose.setOnClickListener(this);
        ivDialogSetRight.setOnClickListener(this);
        ivDialogSetMb.setOnClickListener(this);
        myEditDialog2.show();
    }

    /**
     * Builds the recovery dialog, reached from the forget link in dialog 1.
     */
    public void updatePassword() {
        myEditDialog3 = new Dialog(mContext, R.style.DialogRemoveStyle);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_update_password, null);
        myEditDialog3.setContentView(view);
        Window window = myEditDialog3.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = metrics.widthPixels;
        params.y = SizeUtils.dp2px(0.0F);
        window.setAttributes(params);
        ImageView ivDialogClose = view.findViewById(R.id.ivDialogClose);
        ImageView ivDialogRight = view.findViewById(R.id.ivDialogRight);
        dialog_secretprotection = view.findViewById(R.id.tvDialogSecretProtection);
        // Shows the stored question read from userMB, so the user knows which answer ivDialogRight
        // will compare.
        dialog_secretprotection.setText(SPUtil.getString(mContext, "userMB", ""));
        dialog_answer = view.findViewById(R.id.etDialogAnswer);
        dialog_newpassword = view.findViewById(R.id.etDialogNewPassword);
        dialog_again = view.findViewById(R.id.etDialogAgain);
        ivDialogClose.setOnClickListener(this);
        ivDialogRight.setOnClickListener(this);
        myEditDialog3.show();
    }
}
