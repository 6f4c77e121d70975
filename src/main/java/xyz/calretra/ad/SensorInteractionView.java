/*
 * Reads the rotation-vector sensor and fires the Euler trigger when the device turns far from a
 * baseline. The first reading after getSensorCallback becomes the baseline. A turn beyond
 * TURN_DEGREES on any of the three orientation angles calls refreshTrigger and clears the
 * baseline, so the next reading sets a new one.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Fires the Euler-angle trigger when the device turns more than TURN_DEGREES about any axis from
 * where it was when the ad was shown.
 */
public class SensorInteractionView extends SensorTriggerView {
    public static final double TURN_DEGREES = 35;
    public float[] start;

    public SensorInteractionView(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    public Sensor getSensor() {
        return sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) : null;
    }

    @Override
    public SensorCallback getSensorCallback() {
        // Each new callback starts without a baseline.
        start = null;
        return event -> {
            float[] rotation = new float[9];
            float[] angles = new float[3];
            SensorManager.getRotationMatrixFromVector(rotation, event.values);
            SensorManager.getOrientation(rotation, angles);
            if (start == null) {
                start = angles;
                return;
            }
            for (int i = 0; i < 3; i++) {
                // The difference is wrapped into -180..180, so crossing the ±180 seam counts as a
                // small turn: 170° to -170° gives -340, which wraps to 20.
                if (Math.abs(Math.IEEEremainder(Math.toDegrees(angles[i] - start[i]), 360)) > TURN_DEGREES) {
                    start = null;
                    refreshTrigger();
                    return;
                }
            }
        };
    }

    @Override
    public InteractiveTrigger.InteractiveTriggerType getSensorAction() {
        return InteractiveTrigger.InteractiveTriggerType.EULER_INTERACTIVE_TRIGGER;
    }

    @Override
    public void onModelReady() {
    }
}
