/*
 * Reads the accelerometer and calls refreshTrigger for every reading whose magnitude is above the
 * threshold, so one shake can produce several calls.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Fires the shake trigger when the device accelerates past SHAKE_THRESHOLD (m/s², gravity
 * included) while the ad is shown.
 */
public class ShakeInteractionView extends SensorTriggerView {
    /**
     * 1.8 g, about 17.65 m/s²; a device at rest reads about 9.81 because gravity is included.
     */
    public static final float SHAKE_THRESHOLD = SensorManager.GRAVITY_EARTH * 1.8f;

    public ShakeInteractionView(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    public Sensor getSensor() {
        return sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
    }

    @Override
    public SensorCallback getSensorCallback() {
        return event -> {
            float x = event.values[0], y = event.values[1], z = event.values[2];
            // The length of the acceleration vector: (0, 0, 9.81) at rest gives 9.81, which is
            // below the threshold.
            if (Math.sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD) {
                refreshTrigger();
            }
        };
    }

    @Override
    public InteractiveTrigger.InteractiveTriggerType getSensorAction() {
        return InteractiveTrigger.InteractiveTriggerType.SHAKE_INTERACTIVE_TRIGGER;
    }

    @Override
    public void onModelReady() {
    }
}
