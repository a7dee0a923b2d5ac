package com.android.photo.magic.wallpaper.parallax;

import android.content.Context;
import android.opengl.GLES20;

import javax.microedition.khronos.opengles.GL10;

/**
 * Weather particles as the renderer drives them: sized to the surface, and spawned on demand (a
 * swipe spawns falling stars) besides the timed spawns of draw.
 */
public class WeatherEffect extends WeatherParticles {

    private final long createdAt;

    public WeatherEffect(Context context, long elapsedTime, int weather, WeatherState state) {
        super(context, elapsedTime, weather, state);
        this.createdAt = elapsedTime;
    }

    public void resize(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    /** nanoTime is a System.nanoTime() value; the particles start at that moment. */
    public void spawn(long nanoTime, int count) {
        spawnParticles((nanoTime - createdAt) / 1e9f, count);
    }
}
