// Stand-in for the maker's OCR library's entry point (short name g.d.a.d.n0): holds the engine
// set up by "ImgOcrEntry.init".
package g.d.a.d;

import g.q.e.q.k_2;

public class n0 {

    public static k_2 d;
}
