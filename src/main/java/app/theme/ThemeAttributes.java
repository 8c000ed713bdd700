package app.theme;

/**
 * Index order matters: IconButton reads entries 0, 1 and 2 by position from the styled array.
 */
public final class ThemeAttributes {
    // Styleable attributes read by IconButton: icon drawable, icon position and icon tint.
    public static final int[] attrIds = {
    2130903368,
    2130903371,
    2130903497
    };
}
