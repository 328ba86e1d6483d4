package app.util;

/** Colour ints as the "#RRGGBB" strings the app stores and Color.parseColor reads. */
public final class ColorFormat {
    private ColorFormat() {
    }

    /** Drops alpha: 0xFFDD2C00 gives "#DD2C00". */
    public static String toHexString(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
