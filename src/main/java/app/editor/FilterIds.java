/*
 * Holds a single int resource identifier, filters, as an inlined compile-time constant.
 */
package app.editor;

public final class FilterIds {
    public static final int filters = 2130903042;

}
