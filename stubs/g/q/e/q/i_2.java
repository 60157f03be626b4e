// Stand-in for the maker's OCR library: the result callback (short name g.q.e.q.i_2).
package g.q.e.q;

public interface i_2 {

    /**
     * @param type the engine kind's name
     * @param msg  why data is null, or null
     * @param data a List of com.stark.imgocr.api.bean.OcrRetBean.Word (one per line), or null
     */
    void a(String type, String msg, Object data);
}
