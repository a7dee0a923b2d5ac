package com.android.photo.magic.wallpaper.parallax;

/**
 * Present only so that ParallaxLayer compiles: the project hides its new-shader source as an
 * encrypted string resource, and this build writes no decoder for it. decrypt() always refuses,
 * so only the plain-shader layers (newShader 0) run.
 */
public final class CipherUtils {

    private CipherUtils() {
    }

    public static String decrypt(String cipherText) {
        throw new UnsupportedOperationException("encrypted shader resource is not decoded in this build");
    }
}
