package com.android.photo.magic.wallpaper.parallax;

/**
 * The device orientation an OrientationSource hands to the renderer each frame: azimuth, pitch
 * and roll in radians, as SensorManager.getOrientation gives them.
 */
public class OrientationState {

    final float[] angles = new float[3];
}
