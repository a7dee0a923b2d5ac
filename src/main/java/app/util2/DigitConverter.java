package app.util2;

public abstract class DigitConverter {
    /**
     * Null stays null. For example, U+0663 becomes 0x0663 − 0x0660 + 0x30 = '3', and other
     * characters pass through unchanged.
     */
    public static String toEnglishDigits(String input) {
        if (input == null) {
            return null;
        }

        StringBuilder output = new StringBuilder();
        for (char c : input.toCharArray()) {
            if (c >= 0x0660 && c <= 0x0669) {
                // 阿拉伯语-印度语数字
                output.append((char)(c - 0x0660 + 0x0030));
            } else if (c >= 0x06F0 && c <= 0x06F9) {
                // 扩展的阿拉伯语数字
                output.append((char)(c - 0x06F0 + 0x0030));
            } else {
                // 保持其他字符不变
                output.append(c);
            }
        }
        return output.toString();
    }
}
