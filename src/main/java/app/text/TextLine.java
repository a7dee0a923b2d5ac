package app.text;

public class TextLine {
    private static String carriageReturn = "\r";
    public final float lineHeight;
    private final String text;
    public final float width;

    public TextLine(String text, float width, float lineHeight) {
        this.text = text;
        this.lineHeight = lineHeight;
        this.width = width;
    }

    /**
     * Case-insensitive match that also accepts the text minus one trailing carriage return, e.g.
     * "Hi\r" matches "hi". A null text throws here.
     */
    public boolean matchesText(String candidate) {
        if (this.text.equalsIgnoreCase(candidate)) {
            return true;
        }
        if (!this.text.endsWith(carriageReturn)) {
            return false;
        }
        String current = this.text;
        return current.substring(0, current.length() - 1).equalsIgnoreCase(candidate);
    }
}
