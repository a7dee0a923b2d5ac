package com.android.photo.magic.wallpaper.parallax;

import android.content.Context;

/**
 * Slow rising glow points (particle type 4: large, slow, long fade) for the glow and
 * falling-star effects.
 */
public class GlowEffect extends WeatherEffect {

    public GlowEffect(Context context) {
        super(context, System.nanoTime(), 4, WeatherState.SCATTERED_CLOUDS);
    }
}
