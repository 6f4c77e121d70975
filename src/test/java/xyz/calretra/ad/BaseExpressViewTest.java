/*
 * Checks that a BaseExpressView rendered from a model with a 2000 ms countdown and autoClose 1
 * ends its countdown only once. After 3 s of looper time the text is the title again and the click
 * listener has fired once. A second resume followed by 3 more seconds changes neither the text nor
 * the count.
 */
package xyz.calretra.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseExpressViewTest {
  @Test
  public void anEndedCountdownStaysEndedWhenTheAdIsResumedAgain() {
    BaseExpressView view = new BaseExpressView(RuntimeEnvironment.getApplication());
    // The 2000 ms countdown fits inside each 3 s of looper time idled below.
    view.setRenderModel(new RenderModel("{\"uid\":\"120001\",\"controlType\":\"capsuleclose\",\"title\":\"跳过\","
        + "\"countDownTime\":2000,\"autoClose\":1}"));
    // A one-element array lets the lambda count clicks, since a local int could not be changed
    // from inside it.
    int[] clicks = {0};
    view.setOnClickListener(v -> clicks[0]++);
    view.render(new RenderableView.ViewActionCallback() {
      @Override
      public void onRenderFailed(String scopeViewID) {
      }

      @Override
      public void onRenderSuccess(String scopeViewID) {
      }
    });
    view.resume();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals("跳过", view.getText().toString());
    // The test never clicks, so this single click comes from the view itself when the countdown
    // ends.
    assertEquals(1, clicks[0]);

    view.resume();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals("跳过", view.getText().toString());
    // The count staying at 1 shows that the second resume did not restart the countdown.
    assertEquals(1, clicks[0]);
  }
}
