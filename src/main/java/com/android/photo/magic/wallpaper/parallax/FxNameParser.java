package com.android.photo.magic.wallpaper.parallax;

/**
 * Reads a wallpaper's effect settings from its file names when it has no "data" file: an fx file
 * name carries the special effect number (e.g. "fx_5.png" is effect 5, bubbles), and the last two
 * characters of a layer name are the two blend modes, '0' to '2'.
 */
public final class FxNameParser {

    private FxNameParser() {
    }

    /** The first number in the name; 0 (no effect) when it has none. */
    public static int parseFxType(String name) {
        int value = 0;
        boolean found = false;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c >= '0' && c <= '9') {
                value = value * 10 + (c - '0');
                found = true;
            } else if (found) {
                break;
            }
        }
        return value;
    }

    /** '0', '1' or '2' as that mode; any other character is mode 0. */
    public static int parseBlendMode(char c) {
        return c >= '0' && c <= '2' ? c - '0' : 0;
    }
}
