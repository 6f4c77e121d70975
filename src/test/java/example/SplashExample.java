/*
 * Stores the three ratios from the ratios property through AppConfigStore, puts WelcomeActivity's
 * layout into a plain Robolectric activity, and hands its ad container and a logging listener to
 * SplashAdManager.loadSplash. The listener takes the first screenshot when an ad is exposed. The
 * test then moves the main looper six seconds ahead so that work the ad code posted with a delay
 * runs, and takes the second screenshot.
 */
package example;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import adloader.SplashAdManager;
import adlistener.SplashAdListener;
import app.files.AppConfigStore;
import host.StartApp;
import uni.UNIDF2211E.databinding.ActivityWelcomeBinding;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's splash example, hosted by Robolectric and begun behind the signature check: the App
 * (whose initAdSdks names the slot "ad_splash" for GDT, KS and TAKU), the provider ratios stored as
 * the backend's config stores them (-Dratios=gdt,ks,taku, default 1,1,1), then
 * SplashAdManager.loadSplash as WelcomeActivity calls it, into WelcomeActivity's layout. It prints
 * each listener call and saves target/screens/splash-shown.png and splash-dismissed.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashExample {
  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // With -Dratios=0,1,0 the three setters below store 0, 1 and 0. Fewer than three values throw
    // ArrayIndexOutOfBoundsException, and a value that is not a number throws
    // NumberFormatException.
    String[] ratios = System.getProperty("ratios", "1,1,1").split(",");
    AppConfigStore.setAdGdt(app, Integer.parseInt(ratios[0]));
    AppConfigStore.setAdKs(app, Integer.parseInt(ratios[1]));
    AppConfigStore.setAdTaku(app, Integer.parseInt(ratios[2]));
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityWelcomeBinding binding = ActivityWelcomeBinding.inflate(activity.getLayoutInflater());
    // The layout is set after setup, so the decor view that shot draws holds WelcomeActivity's
    // views instead of an empty window.
    activity.setContentView(binding.getRoot());
    // shot writes into this directory, and FileOutputStream does not create missing directories.
    new File("target/screens").mkdirs();

    SplashAdManager.INSTANCE.loadSplash(activity, "ad_splash", binding.adContainer, new SplashAdListener() {
      @Override public void onAdStartRequest(String type) { System.out.println("onAdStartRequest " + type); }
      @Override public void onAdLoaded(String type) { System.out.println("onAdLoaded " + type); }
      @Override public void onAdExposure(String type) {
        System.out.println("onAdExposure " + type + ", container holds " + binding.adContainer.getChildCount());
        shot(activity, "splash-shown");
      }
      @Override public void onAdClicked(String type) { System.out.println("onAdClicked " + type); }
      @Override public void onAdDismissed(String type) { System.out.println("onAdDismissed " + type); }
      @Override public void onAdFailed(String type, String message) { System.out.println("onAdFailed " + type + ": " + message); }
      @Override public void onAdFailedAll(String message) { System.out.println("onAdFailedAll " + message); }
    });
    // idleFor moves the main looper's clock six seconds ahead and runs each task posted with a
    // delay up to that point, before the second screenshot is taken.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    shot(activity, "splash-dismissed");
  }

  /**
   * Listener methods cannot throw checked exceptions, so a failed save comes back as a
   * RuntimeException.
   */
  private static void shot(Activity activity, String name) {
    try {
      StartApp.save(activity.getWindow().getDecorView(), new File("target/screens", name + ".png"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
