// The maker's framework class stark.common.basic.base.BaseNoModelFragment: a stand-in.
package stark.common.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the tab pages: inflates the layout given by onCreate() into mDataBinding, then calls
 * initView() and initData() once the view exists. Click routing as in BaseNoModelActivity.
 */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment
        implements View.OnClickListener, OnItemClickListener {

    public DB mDataBinding;
    public Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * @return the layout of the page
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    /**
     * The kind of page; 0 unless a page says otherwise.
     */
    public int getPageType() {
        return 0;
    }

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
     * Shows the screen's progress dialog with the message (see BaseNoModelActivity.showDialog).
     */
    public void showDialog(String msg) {
        ((BaseNoModelActivity<?>) requireActivity()).showDialog(msg);
    }

    public void dismissDialog() {
        ((BaseNoModelActivity<?>) requireActivity()).dismissDialog();
    }
}
