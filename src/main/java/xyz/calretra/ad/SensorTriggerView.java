/*
 * Base for interactions triggered by a device sensor: subclasses supply the sensor, the callback
 * that reads its events and the trigger type that refreshTrigger dispatches. onAdReady obtains the
 * SensorManager. onAdShown and the host's resume register the shared ShakeListener, and onAdClosed
 * and pause remove it. The listener binds the subclass callback on registration and drops it on
 * removal, so events that arrive after removal are ignored.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.ads.AdFormat;
import app.ads.InteractionHost;

public abstract class SensorTriggerView extends BaseInteraction {
    public final ShakeListener shakeListener = new ShakeListener();
    public SensorManager sensorManager;

    public SensorTriggerView(Context context, String placementId){
        super(context, placementId);
    }

    public abstract Sensor getSensor();

    public abstract SensorCallback getSensorCallback();

    public abstract InteractiveTrigger.InteractiveTriggerType getSensorAction();

    public void refreshTrigger() {
        dispatchEvent(getSensorAction());
    }

    @Override
    public void onAdShown() {
        super.onAdShown();
        registerSensor();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        unregisterSensor();
    }

    @Override
    public void onAdReady(InteractionHost adView, AdFormat adType) {
        super.onAdReady(adView, adType);

        final Context context = adView.getContext();
        if (context != null) {
            Context ctx = context.getApplicationContext();
            // Taken from the application context rather than the view's. If onAdReady never ran,
            // sensorManager stays null and both registerSensor and unregisterSensor do nothing.
            sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        }
    }

    public interface SensorCallback {
        void onSensorEvent(SensorEvent event);
    }

    public void registerSensor() {
        // Registration also needs a non-null sensor and the parent's started flag. The callback is
        // bound before the listener is registered, so the first event already has a target.
        if (sensorManager != null && getSensor() != null && started) {
            ShakeListener.startListening(shakeListener);
            sensorManager.registerListener(shakeListener, getSensor(), SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregisterSensor() {
        if (sensorManager != null) {
            ShakeListener.stopListening(shakeListener);
            sensorManager.unregisterListener(shakeListener);
        }
    }

    public class ShakeListener implements SensorEventListener {
        public long lastEventTime = 0;
        public SensorCallback callback;

        public static void startListening(ShakeListener instance) {
            instance.bindCallback();
        }

        public static void stopListening(ShakeListener instance) {
            instance.clearCallback();
        }

        public final void bindCallback() {
            this.callback = getSensorCallback();
        }

        public final void clearCallback() {
            this.callback = null;
        }

        // Forwards three-axis events at most once every 200 ms
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (callback == null || event.values == null || event.values.length <= 2) return;

            long currentTime = System.currentTimeMillis();
            // lastEventTime starts at 0, so the first event always passes. After an event at time
            // t, one at t+150 ms is dropped and one at t+250 ms passes and becomes the new mark.
            if (currentTime - lastEventTime > 200) {
                lastEventTime = currentTime;
                callback.onSensorEvent(event);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // Ignore
        }
    }
}
