// Stand-in for the maker's OCR library: the engine kind (short name g.q.e.q.a).
package g.q.e.q;

public enum a {
    BAIDU
}
