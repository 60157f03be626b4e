// Stand-in for the maker's OCR library's entry point: holds the engine set up by
// "ImgOcrEntry.init".
package com.stark.imgocr;

import com.stark.imgocr.api.OcrEngine;

public class ImgOcrEntry {

    public static OcrEngine engine;
}
