// Stand-in for the maker's OCR library: the engine kind.
package com.stark.imgocr.api;

public enum OcrType {
    BAIDU
}
