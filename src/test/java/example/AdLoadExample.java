/*
 * Runs the SDK steps in sequence, each gated by waitFor on state set from callbacks. Init waits
 * for isReady or failure, load for a result, render for a view or failure, and attaching for
 * exposure. finished is shared by the failure paths and the load result and is cleared before the
 * render wait. When load or render leaves ad or adView null, run returns early and still passes.
 * Nothing is asserted; the output is the printed callbacks and model fields.
 */
package example;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdConfig;
import app.ads.AdFormat;
import app.ads.AdInitializer;
import app.ads.InitializerManager;
import app.ads.NativeAdLoader;
import app.ads.NativeAdWrapper;
import xyz.calretra.ad.NativeAdImpl;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.NativeModel;
import xyz.calretra.ad.publish.ASNPInitConfig;
import xyz.calretra.ad.publish.IInitCallback;
import xyz.calretra.ad.publish.ad.nativead.INativeAdItem;
import xyz.calretra.ad.publish.ad.nativead.INativeAdListener;
import xyz.calretra.ad.publish.ad.nativead.INativeExpressListener;
import xyz.calretra.ad.publish.ad.nativead.INativeInteractiveListener;
import xyz.calretra.ad.publish.ad.nativead.INativeRenderListener;

/**
 * The README's example, hosted by Robolectric: with the stand-in ad server started
 * (java stubs/adserver/AdServer.java 8088), mvn -B -o test -Dtest=AdLoadExample initialises the
 * SDK against it, loads a native ad for the space S_NATIVE_1, prints what came back, renders it
 * into a container, shows it, clicks it and closes it, printing each callback, and tells the
 * server the ad won its auction.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadExample {
  /**
   * Set by init failure, by either load outcome and by render failure; it ends a waitFor early.
   */
  private boolean finished;
  private INativeAdItem ad;
  private View adView;
  private boolean exposed;

  @Test
  public void run() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The server address comes from the adserver system property, with a local default.
    String server = System.getProperty("adserver", "http://127.0.0.1:8088");

    AdInitializer sdk = InitializerManager.getInstance().getOrCreateImplement(context, "demo-app");
    sdk.init(new ASNPInitConfig.Builder()
        .setAppId("demo-app")
        .setConfigUrl(server + "/api/v2/config")
        .build(), new IInitCallback() {
      @Override
      public void onSuccess() {
        System.out.println("SDK ready");
      }

      @Override
      public void onFailed(String message) {
        System.out.println("SDK init failed: " + message);
        finished = true;
      }
    });
    // Waits on isReady rather than on onSuccess, which only prints.
    waitFor(() -> sdk.isReady() || finished);

    NativeAdLoader<AdConfig, INativeAdListener> loader = new NativeAdLoader<>(context,
        new AdConfig("demo-app", "S_NATIVE_1", AdFormat.NATIVE, 1, 5000).setExpressViewSize(300, 200), AdFormat.NATIVE);
    loader.setListener(new INativeAdListener() {
      @Override
      public void onAdLoaded(List<INativeAdItem> items) {
        for (INativeAdItem item : items) {
          // Reaches through NativeAdWrapper into the NativeAdImpl's bid model for the native
          // content; assets.get(0) needs at least one asset.
          NativeModel ad = ((NativeAdImpl) ((NativeAdWrapper) item).ad).bidModel
              .getMedia().getAd().getDisplay().getNativeModel();
          System.out.println("title: " + ad.getText());
          System.out.println("image: " + ad.assets.get(0).getImage().getUrl());
          System.out.println("eCPM:  " + item.getBidding().getECPM());
        }
        ad = items.get(0);
        finished = true;
      }

      @Override
      public void onAdFailed(int code, String message) {
        System.out.println("load failed: " + code + " " + message);
        finished = true;
      }
    });
    loader.loadAd();
    waitFor(() -> finished);
    // waitFor returns silently on timeout, so without an ad the example ends here without failing.
    if (ad == null) return;

    ad.setExpressListener(new INativeExpressListener() {
      @Override
      public void onAdShown() {
        System.out.println("onAdShown");
      }

      @Override
      public void onAdExposure() {
        System.out.println("onAdExposure");
        exposed = true;
      }

      @Override
      public void onAdClosed() {
        System.out.println("onAdClosed");
      }
    });
    ad.setInteractiveListener(new INativeInteractiveListener() {
      @Override
      public void onAdClicked() {
        System.out.println("onAdClicked");
      }
    });
    ad.renderAdView(new INativeRenderListener() {
      @Override
      public void renderSuccess(View view) {
        System.out.println("renderSuccess: " + view.getClass().getSimpleName());
        adView = view;
      }

      @Override
      public void renderFailed() {
        System.out.println("renderFailed");
        finished = true;
      }
    });
    // onAdLoaded left finished true; clearing it makes the render wait end only on a view or on
    // renderFailed.
    finished = false;
    waitFor(() -> adView != null || finished);
    // No view means rendering failed or timed out, and the example stops.
    if (adView == null) return;

    // The view goes into an Activity's content view; exposure is awaited only after addView.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout container = new FrameLayout(activity);
    activity.setContentView(container);
    container.addView(adView);
    // If exposure never comes, waitFor gives up after 15 s and the clicks still run.
    waitFor(() -> exposed);

    adView.findViewById(100001).performClick(); // the ad's body: a click
    // A second of main-looper work lets whatever the click posted run before the close.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    adView.findViewById(120001).performClick(); // its close button
    System.out.println("ads in the container: " + container.getChildCount());
    // Reports the bid as won, with winPrice 12 in the notice map.
    ad.getBidding().notifyBidWin(Collections.singletonMap("winPrice", "12"));
    Thread.sleep(1000); // the tracking, notice and analytics calls go out on the SDK's threads
  }

  /** Robolectric's main looper runs only when told to: run it until the condition holds. */
  private static void waitFor(Callable<Boolean> condition) throws Exception {
    // Unlike AdRenderTest's await it never fails: it stops when the condition holds or after 15 s,
    // whichever comes first.
    for (long end = System.currentTimeMillis() + 15_000; !condition.call() && System.currentTimeMillis() < end; Thread.sleep(20)) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }
  }
}
