/*
 * Robolectric tests that drive the SDK end to end against the local server run by StandInAdServer.
 * Setup initialises the SDK, loads one native ad, attaches the express and interaction listeners
 * and renders the ad into an ExpressRoot. Each test then attaches, clicks or closes that view and
 * checks both the callbacks and the requests the server recorded. Callbacks log what they saw into
 * events, which await polls while running the main looper. The server's request log is read
 * through lineOf and StandInAdServer.count.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import xyz.calretra.ad.ExpressRoot;
import xyz.calretra.ad.NativeAdImpl;
import xyz.calretra.ad.publish.ASNPInitConfig;
import xyz.calretra.ad.publish.IInitCallback;
import xyz.calretra.ad.publish.ad.nativead.INativeAdItem;
import xyz.calretra.ad.publish.ad.nativead.INativeAdListener;
import xyz.calretra.ad.publish.ad.nativead.INativeExpressListener;
import xyz.calretra.ad.publish.ad.nativead.INativeInteractiveListener;
import xyz.calretra.ad.publish.ad.nativead.INativeRenderListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRenderTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Written by the SDK callbacks and read by await and by its timeout message; synchronized so
   * those reads and writes don't race if a callback runs on another thread.
   */
  private final List<Object> events = Collections.synchronizedList(new ArrayList<>());
  /**
   * The container belongs to a started Activity, and setup makes it the content view, so the
   * tests' addView puts root in a window; exposure is only expected after that.
   */
  private final FrameLayout container = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
  private StandInAdServer server;
  private NativeAdWrapper ad;
  private ExpressRoot root;

  @Before
  public void renderTheStandInAd() throws Exception {
    server = new StandInAdServer();
    ((Activity) container.getContext()).setContentView(container);
    // A new app id from System.nanoTime for each setup, so no two tests in the JVM initialise
    // under the same id.
    String appId = "app" + System.nanoTime();
    InitializerManager.getInstance().getOrCreateImplement(app, appId).init(new ASNPInitConfig.Builder()
        .setAppId(appId).setConfigUrl(server.base + "/api/v2/config").build(), new IInitCallback() {
          @Override
          public void onSuccess() {
            events.add("ready");
          }

          @Override
          public void onFailed(String message) {
            events.add(message);
          }
        });
    // Loading starts only after init reports success; on failure the message goes into events and
    // the timeout prints it.
    await(() -> events.contains("ready"));
    NativeAdLoader<AdConfig, INativeAdListener> loader = new NativeAdLoader<>(app,
        new AdConfig(appId, "S_NATIVE_1", AdFormat.NATIVE, 1, 5000).setExpressViewSize(300, 200), AdFormat.NATIVE);
    loader.setListener(new INativeAdListener() {
      @Override
      public void onAdLoaded(List<INativeAdItem> items) {
        // Only the first item is kept; the tests work with one ad.
        ad = (NativeAdWrapper) items.get(0);
      }

      @Override
      public void onAdFailed(int code, String message) {
        // A load failure records its numeric code, so await's timeout message shows it.
        events.add(code);
      }
    });
    loader.loadAd();
    await(() -> ad != null);
    ad.setExpressListener(new INativeExpressListener() {
      @Override
      public void onAdShown() {
        events.add("shown");
      }

      @Override
      public void onAdClosed() {
        events.add("closed");
      }

      @Override
      public void onAdExposure() {
        events.add("exposure");
      }
    });
    ad.setInteractiveListener(new INativeInteractiveListener() {
      @Override
      public void onAdClicked() {
        events.add("clicked");
      }
    });
    ad.renderAdView(new INativeRenderListener() {
      @Override
      public void renderSuccess(View view) {
        root = (ExpressRoot) view;
      }

      @Override
      public void renderFailed() {
        events.add("render failed");
      }
    });
    // Setup ends either way; when rendering fails, root stays null and the test's first use of
    // root fails instead of this wait.
    await(() -> root != null || events.contains("render failed"));
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /**
   * Checks the condition first. Each pass then runs 50 ms of queued main-looper work and sleeps 20
   * ms, so callbacks posted to the main thread get delivered. After 10 s it fails with the
   * recorded events.
   */
  private void await(Callable<Boolean> condition) throws Exception {
    for (long end = System.currentTimeMillis() + 10_000; !condition.call(); Thread.sleep(20)) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      if (System.currentTimeMillis() > end) {
        fail("timed out; events " + events);
      }
    }
  }

  /**
   * Depth-first, pre-order search that returns the first view of the given type, also matching its
   * text when text is non-null. A non-null text casts the match to TextView, so it only fits
   * TextView types. Returns null when nothing matches, including for a null root.
   */
  private static View find(View view, Class<?> type, String text) {
    if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), type, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Waits until the server has logged a request starting with prefix and returns the first such
   * line, in "METHOD PATH BODY" form.
   */
  private String lineOf(String prefix) throws Exception {
    await(() -> server.count(prefix) > 0);
    return server.requests().stream().filter(line -> line.startsWith(prefix)).findFirst().get();
  }

  @Test
  public void theBuiltInTemplateShowsTheAdAndItsExposureIsReportedOnceWithItsMacrosFilled() throws Exception {
    assertNotNull(find(root, TextView.class, "Stand-in ad"));
    ImageView image = (ImageView) find(root, ImageView.class, null);
    // The image arrives asynchronously: wait for its drawable, then check that the server served
    // that image exactly once.
    await(() -> image.getDrawable() != null);
    assertEquals(1, server.count("GET /img/1001.png"));

    // Exposure is only expected once the view is attached to the container.
    container.addView(root);
    await(() -> events.contains("exposure"));
    assertEquals(1, Collections.frequency(events, "shown"));
    String exposure = lineOf("GET /track/exposure?");
    // A GET has an empty body, so the logged line ends with the space before it. The pattern
    // requires act=1, then an id for rid, a numeric ts and decimal w and h, so no placeholder is
    // left unfilled.
    assertTrue(exposure, exposure.matches("GET /track/exposure\\?act=1&rid=[-\\w]+&ts=\\d+&w=[\\d.]+&h=[\\d.]+ "));
    // Another second of main-looper work, then the test checks that neither the callback nor the
    // request repeated.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(1, Collections.frequency(events, "exposure"));
    assertEquals(1, server.count("GET /track/exposure?"));
  }

  @Test
  public void aClickIsTrackedAndCalledBackAndCloseRemovesTheAdAndReportsIt() throws Exception {
    container.addView(root);
    await(() -> events.contains("exposure"));
    // Clicking the view with id 100001 must fire onAdClicked and a POST click track whose body
    // starts with act=2&i=0&.
    root.findViewById(100001).performClick();
    await(() -> events.contains("clicked"));
    assertTrue(lineOf("POST /track/click").startsWith("POST /track/click act=2&i=0&"));

    // Close is checked without waiting: the container is empty and onAdClosed has fired by the
    // time performClick returns. The close track and the close stat report come later and are
    // awaited.
    root.findViewById(120001).performClick();
    assertEquals(0, container.getChildCount());
    assertTrue(events.contains("closed"));
    lineOf("GET /track/close?act=3&");
    await(() -> server.requests().stream().anyMatch(line -> line.startsWith("POST /stat/report") && line.contains("\"close\"")));
  }

  @Test
  public void aComplaintReportsTheChosenReasonAndClosesTheAd() throws Exception {
    container.addView(root);
    // Reaches through the wrapper to the NativeAdImpl and builds the complain interaction directly
    // from its bid model rather than through a view click.
    NativeAdImpl impl = (NativeAdImpl) ad.ad;
    AdAction complain = impl.createInteraction("complain", 2, impl.extractDisplayModel(impl.bidModel));
    // The interaction starts with the view whose id is 100001 as its host, at index 0; the reason
    // list is then taken from the latest dialog.
    complain.onAction((InteractionHost) root.findViewById(100001), 0);
    ListView reasons = ShadowDialog.getLatestDialog().findViewById(com.words.scanner.R.id.complain_reasons_list_recycleview);
    // Picks the third reason (position and id 2). The expected text is read from the same index of
    // the complain_list string array, and the report must carry it.
    reasons.performItemClick(null, 2, 2);

    assertEquals(0, container.getChildCount());
    String reason = app.getResources().getStringArray(com.words.scanner.R.array.complain_list)[2];
    await(() -> server.requests().stream().anyMatch(line -> line.startsWith("POST /stat/report")
        && line.contains("\"complain\"") && line.contains(reason)));
  }
}
