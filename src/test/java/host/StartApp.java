package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app with Robolectric as its host, as a user starting it would: the Application from the
 * manifest, then the launcher activity (or the activity named by -Dstart=...), then each activity
 * that one starts. For each screen it prints the class and the visible texts and saves a screenshot
 * under target/screens. Not a test: run it by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  private static final int SCREENS = Integer.getInteger("screens", 6);
  private static final long WAIT_MS = Long.getLong("wait", 4000);

  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Installed apps are always signed; this copy with a certificate of its own, not the genuine one.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .signatures = new Signature[] {new Signature(
            StartApp.class.getResourceAsStream("copy.cer").readAllBytes())};
    // The user allows what the app asks for.
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    String start = System.getProperty("start");
    Intent intent = start != null
        ? new Intent().setClassName(app, start)
        : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    File dir = new File("target/screens");
    dir.mkdirs();
    for (int i = 1; i <= SCREENS && intent != null; i++) {
      String name = intent.getComponent().getClassName();
      Activity activity = Robolectric.buildActivity(
          Class.forName(name).asSubclass(Activity.class), intent).setup().get();
      settle();
      System.out.println("== screen " + i + ": " + activity.getClass().getName()
          + (activity.isFinishing() ? " (finishing)" : ""));
      View root = activity.getWindow().getDecorView();
      List<String> texts = new ArrayList<>();
      collectTexts(root, texts);
      System.out.println("   texts: " + texts);
      File png = new File(dir, i + "-" + activity.getClass().getSimpleName() + ".png");
      save(root, png);
      System.out.println("   screenshot: " + png.getPath());
      intent = shadowOf(activity).getNextStartedActivity();
      if (intent == null) {
        intent = shadowOf(app).getNextStartedActivity();
      }
    }
  }

  /** Lets background work (network, database) post its results to the main thread. */
  private static void settle() throws InterruptedException {
    long end = System.currentTimeMillis() + WAIT_MS;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void collectTexts(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectTexts(group.getChildAt(i), texts);
      }
    }
  }

  private static void save(View root, File png) throws Exception {
    int w = Math.max(root.getWidth(), 1);
    int h = Math.max(root.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
