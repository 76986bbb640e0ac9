/*
 * Tracks device yaw and pitch in radians for the AR view. The constructor picks a single sensor:
 * the game rotation vector if the device has one, otherwise the gyroscope, otherwise none.
 * onSensorChanged either reads absolute orientation from the rotation vector or integrates
 * gyroscope rates over time. The class never registers itself with the SensorManager and only
 * handles events delivered to it.
 */
package com.mg.yurao.module.ar;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class GyroTracker implements SensorEventListener {

    public static final float MAX_PITCH_RAD = (float) Math.toRadians(65);
    public static final float MAX_ROLL_RAD = (float) Math.toRadians(50);

    public final SensorManager sensorManager;

    public final    Sensor  rotationVectorSensor;
    public final    Sensor  gyroSensor;
    public final    boolean useRotationVector;
    public volatile float   yaw   = 0f;
    public volatile float   pitch = 0f;
    public volatile float   gyroYaw   = 0f;
    public volatile float   gyroPitch = 0f;
    public          long    lastTimestamp = 0;
    public          int     screenWidth  = 1080;
    public          int     screenHeight = 1920;
    /**
     * maxYawRad is 65° (about 1.134 rad) and maxPitchRad is 50° (about 0.873 rad).
     */
    public final    float   maxYawRad   = MAX_PITCH_RAD;
    public final    float   maxPitchRad = MAX_ROLL_RAD;
    public          float   yawOffset   = 0f;
    public          float   pitchOffset = 0f;
    public          boolean initialized = false;
    public final    float[] rotationMatrix = new float[9];
    public final    float[] orientation    = new float[3];

    public GyroTracker(ArTranslateActivity context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        Sensor rv = sensorManager != null
                ? sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR) : null;
        Sensor gy = sensorManager != null
                ? sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) : null;

        // The rotation vector is preferred because it gives absolute angles. With only a
        // gyroscope, angles are summed and can drift. With neither sensor, both are null and
        // events are ignored.
        if (rv != null) {
            rotationVectorSensor = rv;
            gyroSensor           = null;
            useRotationVector    = true;
        } else if (gy != null) {
            rotationVectorSensor = null;
            gyroSensor           = gy;
            useRotationVector    = false;
        } else {
            rotationVectorSensor = null;
            gyroSensor           = null;
            useRotationVector    = false;
        }

    }

    /**
     * lastTimestamp is not cleared, so after a long pause the next gyro sample gives a dt over 0.5
     * s and is dropped.
     */
    public final void resetState() {
        yaw   = 0f;
        pitch = 0f;
        gyroYaw   = 0f;
        gyroPitch = 0f;
        yawOffset   = 0f;
        pitchOffset = 0f;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (useRotationVector && event.sensor.getType() == Sensor.TYPE_GAME_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            // getOrientation fills azimuth, pitch and roll in radians; yaw takes the azimuth.
            SensorManager.getOrientation(rotationMatrix, orientation);

            yaw   = orientation[0];
            pitch = orientation[1];

        } else if (!useRotationVector && event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            long ts = event.timestamp;
            // The first gyroscope event only sets the reference time because no interval exists
            // yet.
            if (lastTimestamp == 0) { lastTimestamp = ts; return; }

            // Event timestamps are nanoseconds: a 20,000,000 ns gap gives dt = 0.02 s.
            float dt = (ts - lastTimestamp) * 1e-9f;
            lastTimestamp = ts;

            // Events that are out of order, repeated, or more than half a second apart are skipped
            // instead of adding a large jump.
            if (dt <= 0 || dt > 0.5f) return;

            float rx = event.values[0];
            float ry = event.values[1];

            // Rates of 0.02 rad/s or less are treated as noise. For example, rx = 0.5 rad/s over
            // dt = 0.02 s adds 0.01 rad to pitch; the x-axis rate drives pitch and the y-axis rate
            // drives yaw.
            float driftFilter = 0.02f;
            if (Math.abs(rx) > driftFilter) pitch += rx * dt;
            if (Math.abs(ry) > driftFilter) yaw   += ry * dt;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
