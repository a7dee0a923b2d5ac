package pe;

import android.graphics.Bitmap;

/**
 * Bitmap transform of the glow-up waiting screen: blurs the user's original photo that stays
 * behind the progress while the result is made.
 */
public final class d_2 {
    private static final int BLUR_FACTOR = 8;

    private d_2() {
    }

    /** Returns a blurred copy of the same size (shrunk with filtering, then stretched back); null stays null. */
    public static Bitmap a(Bitmap source) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, width / BLUR_FACTOR), Math.max(1, height / BLUR_FACTOR), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}
