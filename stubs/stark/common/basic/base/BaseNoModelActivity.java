// The maker's framework class stark.common.basic.base.BaseNoModelActivity: a stand-in.
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the screens: binds the layout given by onCreate(), then calls initView() and initData().
 * Clicks on views given this as listener reach onClickCallback, adapter item clicks reach
 * onItemClickCallback.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {

    public DB mDataBinding;
    public Context mContext;
    /**
     * The progress dialog of showDialog, made on first use.
     */
    public ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /**
     * @return the layout of the screen
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    /**
     * Shows a progress dialog with the message; while it shows, only the message changes.
     */
    public void showDialog(String msg) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
