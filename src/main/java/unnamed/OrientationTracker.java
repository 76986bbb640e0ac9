/*
 * Tracks device turn angles from one motion sensor for ArTranslateActivity. The constructor picks
 * the game rotation vector sensor if present, otherwise the gyroscope, otherwise neither.
 * onSensorChanged then either reads azimuth and pitch from the rotation vector or integrates
 * gyroscope rates over event time; after every event it converts azimuth to angleX and pitch to
 * angleY in degrees. resetOrientation zeroes the radian angles and offsets and makes the current
 * degree values the new baseline.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.mg.yurao.module.ar.ArTranslateActivity;

public final class OrientationTracker implements SensorEventListener {

    /**
     * 65° is about 1.134 rad and 50° about 0.873 rad, stored in radians, the same unit as pitch
     * and roll.
     */
    public static final float MAX_PITCH_RAD = (float) Math.toRadians(65);
    public static final float MAX_ROLL_RAD  = (float) Math.toRadians(50);

    // ── 角度 ────────────────────────────────────────────────────
    public volatile float azimuth = 0f;   // rad  偏航
    /**
     * Volatile, so a thread reading these angles sees the latest value written by the sensor
     * callback.
     */
    public volatile float pitch   = 0f;   // rad  俯仰
    public volatile float roll    = 0f;   // rad  横滚

    public volatile float yawOffset = 0f;

    // ── 积分时间戳 ──────────────────────────────────────────────
    public long lastTimestamp = 0L;

    // ── 屏幕尺寸 ────────────────────────────────────────────────
    public int screenWidth  = 1080;
    public int screenHeight = 1920;

    // ── 限制 ────────────────────────────────────────────────────
    public final float maxPitch = MAX_PITCH_RAD;
    public final float maxRoll  = MAX_ROLL_RAD;

    public float pitchOffset = 0f;
    public float rollOffset  = 0f;


    public boolean initialized = false;

    // What ArTranslateActivity reads: turn angles in degrees, the baseline they are measured
    // from, the field of view they map onto the screen, the smoothed label pan and the
    // listener's registration state.
    public volatile float angleX = 0f;
    public volatile float angleY = 0f;
    public float baseAngleX = 0f;
    public float baseAngleY = 0f;
    public float horizontalFov = 60f;
    public float verticalFov = 60f;
    public float offsetX = 0f;
    public float offsetY = 0f;
    public boolean registered = false;
    /**
     * Mirror the constructor's choice: usePrimary equals useRotationVector, primarySensor is the
     * rotation vector sensor and fallbackSensor is the gyroscope, each null when not chosen.
     */
    public final boolean usePrimary;
    public final Sensor primarySensor;
    public final Sensor fallbackSensor;

    // ── 传感器 ──────────────────────────────────────────────────
    public final SensorManager sensorManager;
    public final Sensor rotationVectorSensor;
    public final Sensor gyroscopeSensor;
    public final boolean useRotationVector;

    // 复用
    public final float[] rotationMatrix = new float[9];
    /**
     * Scratch arrays that each rotation-vector event fills: a 3x3 rotation matrix, then azimuth,
     * pitch and roll in radians. Reusing them avoids an allocation per event.
     */
    public final float[] orientationAngles = new float[3];


    public OrientationTracker(ArTranslateActivity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);

        android.hardware.Sensor rvSensor = null;
        if (sensorManager != null)
            rvSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);

        android.hardware.Sensor gySensor = null;
        if (sensorManager != null)
            gySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

        // The rotation vector wins when both sensors exist, so the gyroscope field is null even on
        // devices that have a gyroscope.
        if (rvSensor != null) {
            rotationVectorSensor = rvSensor;
            gyroscopeSensor = null;
            useRotationVector = true;
        } else if (gySensor != null) {
            // rotation vector 不可用，退化为纯陀螺仪
            rotationVectorSensor = null;
            gyroscopeSensor = gySensor;
            useRotationVector = false;
        } else {
            rotationVectorSensor = null;
            gyroscopeSensor = null;
            useRotationVector = false;
        }
        usePrimary = useRotationVector;
        primarySensor = rotationVectorSensor;
        fallbackSensor = gyroscopeSensor;
    }

    /**
     * With a rotation vector, angleX and angleY keep their sensor values and become the baseline.
     * Zeroing azimuth and pitch doesn't change what the next event reports.
     */
    public final void resetOrientation() {
        azimuth = 0f;
        pitch   = 0f;
        roll    = 0f;
        // Gyroscope integration restarts at zero, so the angles and their baseline do too.
        if (!useRotationVector) {
            angleX = 0f;
            angleY = 0f;
        }
        baseAngleX = angleX;
        baseAngleY = angleY;

        yawOffset   = 0f;
        pitchOffset = 0f;
        rollOffset  = 0f;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // An event whose sensor type doesn't match the chosen mode changes no angle, but angleX
        // and angleY are still rewritten from the current values.
        if (useRotationVector && event.sensor.getType() == Sensor.TYPE_GAME_ROTATION_VECTOR) {
            android.hardware.SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            android.hardware.SensorManager.getOrientation(rotationMatrix, orientationAngles);
            azimuth = orientationAngles[0];
            pitch   = orientationAngles[1];
        } else if (!useRotationVector && event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            long ts = event.timestamp;
            // The first gyroscope event only seeds the timestamp, since there is no earlier time
            // to measure from.
            if (lastTimestamp == 0L) {
                lastTimestamp = ts;
                return;
            }
            // Timestamps are in nanoseconds. A gap of 20,000,000 ns gives dt = 0.02 s, so a yaw
            // rate of 0.5 rad/s adds 0.01 rad to azimuth, about 0.57 degrees of angleX.
            float dt = (ts - lastTimestamp) * 1e-9f;
            lastTimestamp = ts;

            // The timestamp is already updated when a sample is dropped for a non-advancing clock
            // or a gap over half a second, so a stall is never integrated as one large turn.
            if (dt <= 0f || dt > 0.5f) return;

            float gyroPitch = event.values[0];
            float gyroYaw   = event.values[1];

            // Rates of 0.02 rad/s or less in magnitude count as zero, which keeps noise from
            // building drift while the device is still.
            final float DEAD = 0.02f;
            if (Math.abs(gyroPitch) > DEAD) pitch     += gyroPitch * dt;
            if (Math.abs(gyroYaw)   > DEAD) azimuth += gyroYaw   * dt;
        }
        angleX = (float) Math.toDegrees(azimuth);
        angleY = (float) Math.toDegrees(pitch);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

}
