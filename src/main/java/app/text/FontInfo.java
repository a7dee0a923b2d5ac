package app.text;

/**
 * Immutable holder for a font's name, family, style and ascent.
 */
public class FontInfo {
    private final String name;
    private final float ascent;
    private final String family;
    private final String style;

    /**
     * Ascent comes last here, after family and style.
     */
    public FontInfo(String name, String family, String style, float ascent) {
        this.name = name;
        this.family = family;
        this.style = style;
        this.ascent = ascent;
    }

    public String getName() {
        return this.name;
    }

    public String getFamily() {
        return this.family;
    }

    public String getStyle() {
        return this.style;
    }
}
