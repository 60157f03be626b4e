/*
 * Enumerates ten editing modes as constants, with MAIN declared first.
 */
package app.editor;

public enum EditMode {
    MAIN,
    STICKER,
    FILTER,
    CROP,
    ROTATE,
    ADD_TEXT,
    PAINT,
    BEAUTY,
    COLOR_TUNE,
    MOSAIC
}
