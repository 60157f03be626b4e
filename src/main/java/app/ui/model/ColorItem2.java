package app.ui.model;

/**
 * A text colour swatch of the caption screen; the same data as ColorItem.
 */
public class ColorItem2 extends ColorItem {

    public ColorItem2(String color, boolean selected) {
        super(color, selected);
    }
}
