package com.android.photo.magic.wallpaper.parallax;

/**
 * Where the renderer's tilt angles come from: start() and stop() register and release the
 * sensors; update() copies the latest reading into the state, getAngles() writes azimuth, pitch
 * and roll (radians) into slots 0-2.
 */
public interface OrientationSource {

    void start();

    void stop();

    void update(OrientationState state);

    void getAngles(float[] angles);
}
