// Stand-in for the maker's OCR library: the engine config. The keys are kept; the stand-in engine
// (OcrEngine) runs locally and needs none.
package com.stark.imgocr.api;

public class OcrConfig {

    public OcrType kind;
    public String apiKey;
    public String secretKey;

    public OcrConfig(OcrType kind, String apiKey, String secretKey) {
        this.kind = kind;
        this.apiKey = apiKey;
        this.secretKey = secretKey;
    }
}
