/*
 * onSensorChanged, on the sensor thread, turns each rotation vector into a rotation matrix and
 * then into azimuth, pitch and roll in current, keeping the first reading after start() as
 * reference. update() subtracts reference unless useAbsolute is set, wraps each angle into -π to
 * π, and stores the result in both the state and lastState; getAngles copies lastState out. These
 * three methods share the arrays and are synchronized on this object. Calling start() again clears
 * the reference, so the next reading becomes the new rest position.
 */
package com.android.photo.magic.wallpaper.parallax;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Orientation from the rotation-vector sensor (the gyroscope fused with gravity). The first
 * reading after start() is the rest position, so angles are relative to how the phone was held;
 * with useAbsolute they are the device's own.
 */
public class SensorOrientationSource implements OrientationSource, SensorEventListener {

    private final SensorManager sensorManager;
    private final boolean useAbsolute;
    private final float[] rotationMatrix = new float[9];
    private final float[] current = new float[3];
    private final float[] reference = new float[3];
    private final float[] lastState = new float[3];
    private boolean hasReference;

    public SensorOrientationSource(SensorManager sensorManager, boolean useAbsolute) {
        this.sensorManager = sensorManager;
        this.useAbsolute = useAbsolute;
    }

    @Override
    public void start() {
        hasReference = false;
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            if (sensor != null) {
                // When the device has no rotation-vector sensor nothing is registered and every
                // angle stays 0.
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    @Override
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public synchronized void update(OrientationState state) {
        for (int i = 0; i < 3; i++) {
            // Before any reading arrives, current is still all zeros, so update yields 0 on every
            // axis.
            float a = useAbsolute || !hasReference ? current[i] : current[i] - reference[i];
            // Example: reference azimuth 3.0 and current -3.0 give -6.0, which is below -π, so 2π
            // is added to get 0.28; the short way round is reported, not a near-full turn.
            if (a > Math.PI) {
                a -= (float) (2 * Math.PI);
            } else if (a < -Math.PI) {
                a += (float) (2 * Math.PI);
            }
            state.angles[i] = a;
        }
        // Kept so that getAngles returns exactly what the last update gave, without reading the
        // sensor again.
        System.arraycopy(state.angles, 0, lastState, 0, 3);
    }

    @Override
    public synchronized void getAngles(float[] angles) {
        // Copies at most three values, so a shorter array receives only its first slots.
        System.arraycopy(lastState, 0, angles, 0, Math.min(3, angles.length));
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        SensorManager.getOrientation(rotationMatrix, current);
        // Only the first reading after start() sets the rest position; later readings update
        // current alone.
        if (!hasReference) {
            System.arraycopy(current, 0, reference, 0, 3);
            hasReference = true;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
