package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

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
  private static final Pattern SDKS =
      Pattern.compile("(?i)umeng|bugly|crash|ssp_|^ua\\.db|metadata|sqlite_|room_master");
  private static final long WAIT_MS = Long.getLong("wait", 4000);

  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Installed apps are always signed; this copy with a certificate of its own, not the genuine one.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .signatures = new Signature[] {new Signature(CertificateFactory.getInstance("X.509")
            .generateCertificate(StartApp.class.getResourceAsStream("copy.pem")).getEncoded())};
    // The user allows what the app asks for.
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_BACKGROUND_LOCATION, android.Manifest.permission.CAMERA);
    playWavAddresses();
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
      printStore(app);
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

  /** What the app has stored so far: values per settings file, rows per database table (the SDKs' left out). */
  private static void printStore(Application app) {
    List<String> settings = new ArrayList<>();
    String[] files = new File(app.getApplicationInfo().dataDir, "shared_prefs").list();
    for (String file : files == null ? new String[0] : files) {
      String name = file.replace(".xml", "");
      if (SDKS.matcher(name).find()) continue;
      settings.add(name + "=" + app.getSharedPreferences(name, 0).getAll().size());
    }
    System.out.println("   settings (values): " + settings);
    for (String db : app.databaseList()) {
      if (SDKS.matcher(db).find() || db.matches(".*-(journal|wal|shm)")) continue;
      List<String> rows = new ArrayList<>();
      try (SQLiteDatabase d = SQLiteDatabase.openDatabase(
          app.getDatabasePath(db).getPath(), null, SQLiteDatabase.OPEN_READONLY);
          Cursor tables = d.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
        while (tables.moveToNext()) {
          long n = DatabaseUtils.queryNumEntries(d, tables.getString(0));
          if (n > 0 && !SDKS.matcher(tables.getString(0)).find()) rows.add(tables.getString(0) + "=" + n);
        }
      }
      System.out.println("   database " + db + " (rows): " + rows);
    }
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

  /** Tells Robolectric's MediaPlayer what each address it is given holds: the length of the WAV found there. */
  public static void playWavAddresses() {
    ShadowMediaPlayer.setMediaInfoProvider(source -> {
      try (InputStream in = new URL(ReflectionHelpers.getField(source, "dataSource")).openStream()) {
        ByteBuffer wav = ByteBuffer.wrap(in.readNBytes(44)).order(ByteOrder.LITTLE_ENDIAN);
        return new ShadowMediaPlayer.MediaInfo((int) (wav.getInt(40) * 1000L / wav.getInt(28)), 0);
      } catch (IOException e) {
        return null;
      }
    });
  }

  /** Draws [root] into [png]. */
  public static void save(View root, File png) throws Exception {
    int w = Math.max(root.getWidth(), 1);
    int h = Math.max(root.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
