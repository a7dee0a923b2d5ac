package com.android.photo.magic.wallpaper.parallax;

import android.content.Context;

/**
 * Snow over the rain effects: drawn without the breathing zoom.
 */
public class SnowEffect extends WeatherEffect {

    public SnowEffect(Context context, long elapsedTime, int weather, WeatherState state) {
        super(context, elapsedTime, weather, state);
    }

    public void draw(float[] vpMatrix) {
        draw(vpMatrix, 0.0f);
    }
}
