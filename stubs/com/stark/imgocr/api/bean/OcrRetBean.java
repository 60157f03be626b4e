// Stand-in for the maker's OCR library's result bean (com.stark.imgocr.api.bean.OcrRetBean).
package com.stark.imgocr.api.bean;

public class OcrRetBean {

    /** One recognised line of text. */
    public static class Word {
        public String words;

        public Word(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }
    }
}
