// Stand-in for the maker's OCR library: the task that recognises a bitmap (short name g.q.e.q.j_2),
// run through RxUtil.create.
package g.q.e.q;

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
public class j_2 implements RxUtil.Callback<List<OcrRetBean.Word>> {

    public k_2 engine;
    public Bitmap bitmap;
    public i_2 callback;
    /** Set in doBackground when recognition fails. */
    public String error;

    public j_2(k_2 engine, Bitmap bitmap, Object unused, i_2 callback) {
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
            callback.a(type, error, null);
        } else if (words.isEmpty()) {
            callback.a(type, "未识别到文字", null);
        } else {
            callback.a(type, null, words);
        }
    }
}
