/*
 * Feeds a SensorInteractionView rotation vectors for a device lying flat and turned about its z
 * axis, and counts how often it calls refreshTrigger. A 2-degree step across the 180-degree point
 * must not fire the trigger. A later turn of 89 degrees must fire it once.
 */
package xyz.calretra.ad;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensorInteractionViewTest {
  private int turns;

  /** A rotation vector for the device lying flat and turned by the given degrees about its z axis. */
  private static void turnTo(SensorInteractionView.SensorCallback callback, double degrees) {
    // A turn by angle t about z is the quaternion (0, 0, sin(t/2), cos(t/2)); at 90 degrees, for
    // example, half is pi/4 and the values are (0, 0, 0.707, 0.707).
    double half = Math.toRadians(degrees) / 2;
    callback.onSensorEvent(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        .setValues(new float[] {0f, 0f, (float) Math.sin(half), (float) Math.cos(half)}).build());
  }

  @Test
  public void onlyARealTurnFiresTheTriggerAlsoWhereTheAngleWrapsAround() {
    // The override only counts calls, so turns shows how often the view fired its trigger.
    SensorInteractionView view = new SensorInteractionView(RuntimeEnvironment.getApplication(), "S_SPLASH_1") {
      @Override
      public void refreshTrigger() {
        turns++;
      }
    };
    SensorInteractionView.SensorCallback callback = view.getSensorCallback();
    turnTo(callback, 179);
    // From 179 to 181 degrees is a 2-degree move that crosses the point where the angle wraps, and
    // it must not count as a turn.
    turnTo(callback, 181);
    assertEquals(0, turns);
    // From 181 to 270 degrees is an 89-degree turn, and it fires the trigger once.
    turnTo(callback, 270);
    assertEquals(1, turns);
  }
}
