// Stand-in for the maker's OCR library: the engine config (short name g.q.e.q.d_2). The keys are
// kept; the stand-in engine (k_2) runs locally and needs none.
package g.q.e.q;

public class d_2 {

    public a kind;
    public String apiKey;
    public String secretKey;

    public d_2(a kind, String apiKey, String secretKey) {
        this.kind = kind;
        this.apiKey = apiKey;
        this.secretKey = secretKey;
    }
}
