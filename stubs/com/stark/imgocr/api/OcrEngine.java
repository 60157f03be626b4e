// Stand-in for the maker's OCR library: the engine. Recognises text with the system's tesseract
// (/usr/bin/tesseract, English).
package com.stark.imgocr.api;

import android.graphics.Bitmap;

import com.stark.imgocr.api.bean.OcrRetBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class OcrEngine {

    public static String TESSERACT = "/usr/bin/tesseract";

    public OcrConfig config;

    public OcrEngine(OcrConfig config) {
        this.config = config;
    }

    /**
     * Blocks: writes the bitmap to a temporary PNG, runs tesseract on it and returns its non-empty
     * lines, trimmed.
     */
    public List<OcrRetBean.Word> recognise(Bitmap bitmap) throws Exception {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process p = new ProcessBuilder(TESSERACT, png.getAbsolutePath(), "stdout", "-l", "eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            List<OcrRetBean.Word> words = new ArrayList<>();
            BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), "UTF-8"));
            String line;
            while ((line = r.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    words.add(new OcrRetBean.Word(line.trim()));
                }
            }
            int code = p.waitFor();
            if (code != 0) {
                throw new Exception("tesseract exit code " + code);
            }
            return words;
        } finally {
            png.delete();
        }
    }
}
