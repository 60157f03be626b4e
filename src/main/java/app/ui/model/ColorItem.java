package app.ui.model;

/**
 * A colour swatch ("#RRGGBB") and whether it is the chosen one.
 */
public class ColorItem {
    public String color;
    public boolean selected;

    public ColorItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
