// Stand-in for the maker's OCR library: the task that recognises a bitmap, run through
// RxUtil.create.
package com.stark.imgocr.api;

import android.graphics.Bitmap;

import com.stark.imgocr.api.bean.OcrRetBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Recognises the bitmap off the main thread and answers the callback on it: the lines, or null
 * with the reason.
 */
public class OcrTask implements RxUtil.Callback<List<OcrRetBean.Word>> {

    public OcrEngine engine;
    public Bitmap bitmap;
    public OcrCallback callback;
    /** Set in doBackground when recognition fails. */
    public String error;

    public OcrTask(OcrEngine engine, Bitmap bitmap, Object unused, OcrCallback callback) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<List<OcrRetBean.Word>> emitter) {
        List<OcrRetBean.Word> words;
        try {
            words = engine.recognise(bitmap);
        } catch (Exception e) {
            error = "识别失败：" + e.getMessage();
            words = new ArrayList<>();
        }
        emitter.onNext(words);
    }

    @Override
    public void accept(List<OcrRetBean.Word> words) {
        String type = engine.config.kind.name();
        if (error != null) {
            callback.onResult(type, error, null);
        } else if (words.isEmpty()) {
            callback.onResult(type, "未识别到文字", null);
        } else {
            callback.onResult(type, null, words);
        }
    }
}
