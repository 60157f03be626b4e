// Stand-in for the maker's OCR library: the result callback.
package com.stark.imgocr.api;

public interface OcrCallback {

    /**
     * @param type the engine kind's name
     * @param msg  why data is null, or null
     * @param data a List of com.stark.imgocr.api.bean.OcrRetBean.Word (one per line), or null
     */
    void onResult(String type, String msg, Object data);
}
