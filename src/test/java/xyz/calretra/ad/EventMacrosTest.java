/*
 * Fills a tracking URL's macros from an EventMacros built for a trigger and a request, and checks
 * what each macro becomes. A click fills the touch coordinates from the request's TouchTracker. A
 * shake sends -999 for them even though touch data is present. Without a tracker, the coordinate
 * macros are left as they are.
 */
package xyz.calretra.ad;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.AdConfig;
import app.ads.AdFormat;
import xyz.calretra.common.v2.tool.str.RegexUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventMacrosTest {
  /**
   * Five macros: the request id, the action, the interaction, and the x of the down touch relative
   * to the ad and on the screen.
   */
  private static final String URL = "http://t.example/c?rid=__REQUESTUUID__&act=__ACTION__&i=__INTERACTIVE__"
      + "&dx=__AD_DOWN_X__&sx=__SRC_DOWN_X__";

  private String fill(InteractiveTrigger.InteractiveTriggerType trigger, TouchTracker tracker, AdRequestContext request) {
    // The tracker and the trigger's event code are set on the request before EventMacros reads it,
    // so later calls reuse the same request with new values.
    request.setTouchTracker(tracker);
    request.setResultCode(trigger.getEventCode());
    EventMacros macros = new EventMacros(RuntimeEnvironment.getApplication(), trigger, request);
    return RegexUtil.replaceMacros(URL, macros.getMacrosReplaceMap());
  }

  @Test
  public void clickFillsTouchMacrosAndOtherTriggersSendTheDefault() {
    AdRequestContext request = new AdRequestContext(new AdConfig("key", "S1", AdFormat.NATIVE, 1, 3000));
    TouchTracker tracker = new TouchTracker();
    // The down point is (10, 20) and the raw point is (30, 40); the URL takes only the x values,
    // so dx is 10.0 and sx is 30.0.
    tracker.touchState.setDown(10f, 20f);
    tracker.touchState.setDownRaw(30f, 40f);
    String rid = request.getSessionId();
    assertEquals("http://t.example/c?rid=" + rid + "&act=0&i=0&dx=10.0&sx=30.0",
        fill(InteractiveTrigger.InteractiveTriggerType.CLICK_INTERACTIVE_TRIGGER, tracker, request));
    // The shake trigger gives act and i as 2, and both coordinates become -999 although the
    // tracker still holds the touch.
    assertEquals("http://t.example/c?rid=" + rid + "&act=2&i=2&dx=-999&sx=-999",
        fill(InteractiveTrigger.InteractiveTriggerType.SHAKE_INTERACTIVE_TRIGGER, tracker, request));
  }

  @Test
  public void withoutTouchRecordCoordinateMacrosStay() {
    AdRequestContext request = new AdRequestContext(new AdConfig("key", "S1", AdFormat.NATIVE, 1, 3000));
    // A null tracker leaves __AD_DOWN_X__ and __SRC_DOWN_X__ in the URL while the other macros are
    // filled.
    String url = fill(InteractiveTrigger.InteractiveTriggerType.CLICK_INTERACTIVE_TRIGGER, null, request);
    assertEquals("http://t.example/c?rid=" + request.getSessionId() + "&act=0&i=0&dx=__AD_DOWN_X__&sx=__SRC_DOWN_X__", url);
  }
}
