package com.android.photo.magic.wallpaper.parallax;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum WeatherState {
    CLEAR_SKY,
    FEW_CLOUDS,
    SCATTERED_CLOUDS,
    BROKEN_CLOUDS,
    OVERCAST_CLOUDS,
    LIGHT_RAIN,
    SLOW_MOTION_RAIN,
    BUBBLES,
    NORMAL_RAIN,
    THUNDERSTORM,
    SNOW,
    FOG,
    UNKNOWN,
    FALLING_STARS,
    DUST
}
