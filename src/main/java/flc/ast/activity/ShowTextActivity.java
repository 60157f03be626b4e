/*
 * Shows the recognized text passed in the "Text" extra, copies it to the clipboard on request, and
 * closes for another recognition attempt; all setup happens in initView, so initData has nothing
 * to do.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import app.ui.binding.ActivityShowTextBinding;

import com.blankj.utilcode.util.ClipboardUtils;

import flc.ast.BaseAc;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;

/**
 * 文本展示
 */
public class ShowTextActivity extends BaseAc<ActivityShowTextBinding> {

    /**
     * Read once from the intent; the copy button uses this same value, so the clipboard gets
     * exactly what tvText shows.
     */
    public String text;

    @Override
    public int onCreate() {
        return R.layout.activity_show_text;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        //返回
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //复制
        mDataBinding.ivCopy.setOnClickListener(this);

        //重新识别
        mDataBinding.ivReidentification.setOnClickListener(this);


        text = getIntent().getStringExtra("Text");

        mDataBinding.tvText.setText(text);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        switch (id) {

            case R.id.ivShowTextCopy:
                // Copies the text to the clipboard, then shows the toast_text_copy message.
                ClipboardUtils.copyText(text);
                ToastUtils.showShort(getResources().getString(R.string.toast_text_copy));
                break;

            // Re-identification just closes this screen, so the screen beneath it in the back
            // stack shows again.
            case R.id.ivShowTextReidentification:
                finish();
                break;

        }
    }
}
