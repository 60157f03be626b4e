/*
 * Recognizes text in a region of one picture and shows it on ShowTextActivity. The first item of
 * the "List" extra is decoded into tmpBitmap and shown under a crop overlay. On start, the overlay
 * rect is mapped to bitmap pixels and that region is clipped. An OCR task on the engine built in
 * initData then returns words, which are joined line by line. The last rect, crop and text are
 * kept, so a repeat with an unchanged rect skips recognition, and the start button stays disabled
 * while a task runs, which onDestroy reads to decide on recycling.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgocr.ImgOcrEntry;
import com.stark.imgocr.api.OcrCallback;
import com.stark.imgocr.api.OcrConfig;
import com.stark.imgocr.api.OcrEngine;
import com.stark.imgocr.api.OcrTask;
import com.stark.imgocr.api.OcrType;
import com.stark.imgocr.api.bean.OcrRetBean;

import app.ui.model.PictureItem;
import app.ui.binding.ActivityTextExtractionBinding;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;

import java.util.List;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ViewUtil;

/**
 * 文本提取
 */
public class TextExtractionActivity extends BaseAc<ActivityTextExtractionBinding> {

    /**
     * Static, so it outlives this instance until onDestroy clears it.
     */
    public static Bitmap tmpBitmap;
    public Intent intent;
    /**
     * Cache of the last run: text, overlay rect and cropped bitmap; a cache hit needs all three.
     */
    public String mPrevOcrRetContent;
    public RectF mPrevCropRect;
    public Bitmap mPrevCropBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_text_extraction;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivTextExtraStart.setOnClickListener(this);

        // Only the first picture is used, so the list must hold at least one item.
        List<PictureItem> listSel = (List<PictureItem>) getIntent().getSerializableExtra("List");

        //初始化 待识别图片
        tmpBitmap = ImageUtils.getBitmap(listSel.get(0).path);
        mDataBinding.imageView.setImageBitmap(tmpBitmap);

        // 布局完成后按图片显示尺寸调整裁剪框
        mDataBinding.cropView.post(new Runnable() {
            @Override
            public void run() {
                Point imgSize = ViewUtil.getImgSize(mDataBinding.imageView);
                int imgShowWidth = imgSize.x;
                int imgShowHeight = imgSize.y;
                mDataBinding.cropView.adjustForImg(imgShowWidth, imgShowHeight);
            }
        });
    }

    @Override
    public void initData() {
        AssertUtil.assertForEmpty("YOUR_APP_KEY", "The param appKey can not be empty.");
        AssertUtil.assertForEmpty("YOUR_APP_SECRET", "The param appSecret can not be empty.");

        // One engine is built per initData call and is reused by every recognition on this screen.
        OcrConfig ocrConfig = new OcrConfig(OcrType.BAIDU, "YOUR_API_KEY", "YOUR_SECRET_KEY");
        // Stores the engine in ImgOcrEntry.engine. startTextExtra asserts it is set before each run.
        ImgOcrEntry.engine = new OcrEngine(ocrConfig);
    }

    private void startTextExtra() {
        NetworkInfo net = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        // Without an active, connected network, only a toast is shown.
        if (net != null && net.isConnected()) {

            if (tmpBitmap == null) {
                return;
            }
            // Repeated fast taps are dropped.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            RectF rectAgainImg = mDataBinding.cropView.getCropRectForImg();
            // Cache hit: the same rect, a kept crop and non-empty text reopen the result without a
            // new request.
            if (mPrevCropRect != null && mPrevCropRect.equals(rectAgainImg) && mPrevCropBitmap != null && !TextUtils.isEmpty(mPrevOcrRetContent)) {
                goImgOcrRet(mPrevCropBitmap, mPrevOcrRetContent);
                return;
            }
            mPrevCropRect = rectAgainImg;
            // The identity check keeps the displayed source bitmap from being recycled if an
            // earlier crop was that same object.
            if (mPrevCropBitmap != tmpBitmap) {
                BitmapUtil.recycle(mPrevCropBitmap);
            }
            mPrevCropBitmap = null;
            // Clearing the text means a failed run leaves no cache hit, so the next tap with the
            // same rect runs recognition again.
            mPrevOcrRetContent = null;

            int imgBmpWidth = tmpBitmap.getWidth();
            int imgBmpHeight = tmpBitmap.getHeight();
            Point imgShowSize = ViewUtil.getImgSize(mDataBinding.imageView);
            int imgShowWidth = imgShowSize.x;
            int imgShowHeight = imgShowSize.y;
            // The overlay rect is in displayed-image units; getRealRect gets both sizes to express
            // it in bitmap pixels, and adjustCropRect then adjusts it against tmpBitmap before
            // clipping.
            RectF rectAgainImgBmp = ViewUtil.getRealRect(imgShowWidth, imgShowHeight, imgBmpWidth, imgBmpHeight, rectAgainImg);
            BitmapUtil.adjustCropRect(tmpBitmap, rectAgainImgBmp);
            // 裁剪后的图片
            int x = (int) rectAgainImgBmp.left;
            int y = (int) rectAgainImgBmp.top;
            int width = (int) rectAgainImgBmp.width();
            int height = (int) rectAgainImgBmp.height();
            Bitmap cropBitmap = ImageUtils.clip(tmpBitmap, x, y, width, height, false);
            mPrevCropBitmap = cropBitmap;
            // Scanning starts and the button stays disabled until onResult runs, which blocks a
            // second task on the same crop.
            mDataBinding.cropView.startScan();
            mDataBinding.ivTextExtraStart.setEnabled(false);

            AssertUtil.assertForNull(ImgOcrEntry.engine, "You have to call ImgOcrEntry.init method first.");

            OcrEngine engine = ImgOcrEntry.engine;
            OcrCallback callback = new OcrCallback() {
                @Override
                public void onResult(String type, String msg, Object data) {
                    List<OcrRetBean.Word> retBeans = (List<OcrRetBean.Word>) data;
                    // Views are not touched once the screen is destroyed.
                    if (isDestroyed()) {
                        return;
                    }
                    mDataBinding.cropView.stopScan();
                    mDataBinding.ivTextExtraStart.setEnabled(true);
                    // Null data means failure: msg is shown and mPrevOcrRetContent stays null.
                    if (retBeans == null) {
                        ToastUtils.showShort(msg);
                        return;
                    }
                    // Words are joined by newline with none after the last, e.g. words A, B, C
                    // give "A\nB\nC"; an empty list gives an empty string, which later fails the
                    // cache check.
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < retBeans.size(); ++i) {
                        sb.append(retBeans.get(i).getWords());
                        if (i != retBeans.size() - 1) {
                            sb.append("\n");
                        }
                    }
                    mPrevOcrRetContent = sb.toString();
                    goImgOcrRet(cropBitmap, mPrevOcrRetContent);
                }
            };
            // The OcrTask runs recognition on the crop through RxUtil and reports to callback.
            RxUtil.create(null, new OcrTask(engine, cropBitmap, null, callback));
        } else {
            Toast.makeText(mContext, "请先链接网络", Toast.LENGTH_SHORT).show();
        }
    }

    private void goImgOcrRet(Bitmap bitmap, String content) {
        // Only the text travels; this screen stays open, so returning to it keeps the crop and the
        // cache.
        intent = new Intent(mContext, ShowTextActivity.class);
        intent.putExtra("Text", content);
        startActivity(intent);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ivTextExtraStart:

                startTextExtra();

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both bitmaps are recycled and set to null. A later recycle call then receives null
        // rather than a used bitmap. While a recognition still runs on the crop (start disabled),
        // they are left to the collector.
        if (mDataBinding.ivTextExtraStart.isEnabled()) {
            BitmapUtil.recycle(tmpBitmap);
            BitmapUtil.recycle(mPrevCropBitmap);
        }
        tmpBitmap = null;
        mPrevCropBitmap = null;
    }
}
