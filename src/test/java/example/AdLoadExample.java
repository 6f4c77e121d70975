package example;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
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

/**
 * The README's example, hosted by Robolectric: with the stand-in ad server started
 * (java stubs/adserver/AdServer.java 8088), mvn -B -o test -Dtest=AdLoadExample initialises the
 * SDK against it, loads a native ad for the space S_NATIVE_1 and prints what came back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadExample {
  private boolean finished;

  @Test
  public void run() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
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
    waitFor(() -> sdk.isReady() || finished);

    NativeAdLoader<AdConfig, INativeAdListener> loader = new NativeAdLoader<>(context,
        new AdConfig("demo-app", "S_NATIVE_1", AdFormat.NATIVE, 1, 5000), AdFormat.NATIVE);
    loader.setListener(new INativeAdListener() {
      @Override
      public void onAdLoaded(List<INativeAdItem> items) {
        for (INativeAdItem item : items) {
          NativeModel ad = ((NativeAdImpl) ((NativeAdWrapper) item).ad).bidModel
              .getMedia().getAd().getDisplay().getNativeModel();
          System.out.println("title: " + ad.getText());
          System.out.println("image: " + ad.assets.get(0).getImage().getUrl());
          System.out.println("eCPM:  " + item.getBidding().getECPM());
        }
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
  }

  /** Robolectric's main looper runs only when told to: run it until the condition holds. */
  private static void waitFor(Callable<Boolean> condition) throws Exception {
    for (long end = System.currentTimeMillis() + 15_000; !condition.call() && System.currentTimeMillis() < end; Thread.sleep(20)) {
      ShadowLooper.idleMainLooper();
    }
  }
}
