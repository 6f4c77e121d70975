/*
 * Exercises init, native loading, caching and frequency capping end to end against a local HTTP
 * server whose request log the tests count and search. Each test gets a fresh server and a fresh
 * appId, so nothing named from an earlier appId carries over. Callbacks append to one shared
 * results list. await drains the main looper in a polling loop, and init and load wrap the two SDK
 * entry points around it.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import xyz.calretra.ad.NativeAdImpl;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.NativeModel;
import xyz.calretra.ad.publish.ASNPInitConfig;
import xyz.calretra.ad.publish.IInitCallback;
import xyz.calretra.ad.publish.ad.nativead.INativeAdItem;
import xyz.calretra.ad.publish.ad.nativead.INativeAdListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Synchronized because callbacks may add entries from other threads while the test thread reads
   * the list in await.
   */
  private final List<Object> results = Collections.synchronizedList(new ArrayList<>());
  private StandInAdServer server;
  private String appId;

  @Before
  public void startServer() throws Exception {
    server = new StandInAdServer();
    // nanoTime makes the id unique per test, so stores named from it, such as CacheStore's, start
    // empty.
    appId = "app" + System.nanoTime();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /**
   * Checks the condition before each idle, idles the main looper so posted callbacks run, and
   * fails after ten seconds. The 20 ms sleep leaves background work time between checks.
   */
  private void await(Callable<Boolean> condition) throws Exception {
    for (long end = System.currentTimeMillis() + 10_000; !condition.call(); Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
      if (System.currentTimeMillis() > end) {
        fail("timed out");
      }
    }
  }

  private void init() throws Exception {
    int before = results.size();
    InitializerManager.getInstance().getOrCreateImplement(app, appId).init(new ASNPInitConfig.Builder()
        .setAppId(appId).setConfigUrl(server.base + "/api/v2/config").build(), new IInitCallback() {
          @Override
          public void onSuccess() {
            results.add("ready");
          }

          @Override
          public void onFailed(String message) {
            results.add(message);
          }
        });
    await(() -> results.size() > before);
    // Removing the entry leaves results as it was before init. A failure message shows up as the
    // actual value in the assertion error.
    assertEquals("ready", results.remove(before));
  }

  /** Loads the space and returns the listener's answer: the items, or the failure code. */
  private Object load(String space, long timeoutMs) throws Exception {
    // Clearing first makes the first entry this load's own answer.
    results.clear();
    NativeAdLoader<AdConfig, INativeAdListener> loader =
        new NativeAdLoader<>(app, new AdConfig(appId, space, AdFormat.NATIVE, 1, timeoutMs), AdFormat.NATIVE);
    loader.setListener(new INativeAdListener() {
      @Override
      public void onAdLoaded(List<INativeAdItem> items) {
        results.add(items);
      }

      @Override
      public void onAdFailed(int code, String message) {
        // Only the code is kept, so a failure comes back as an Integer and a success as a List,
        // and the tests tell them apart by type.
        results.add(code);
      }
    });
    loader.loadAd();
    await(() -> !results.isEmpty());
    return results.get(0);
  }

  @Test
  public void initFetchesAndCachesTheConfigAndRefetchesOnlyPastItsPreferTime() throws Exception {
    init();
    String store = CacheStore.getStoreName(appId);
    // A new ConfigManager for the same app reads what the first init stored; seeing the server's
    // /ad address proves the served config was cached.
    ConfigManager restarted = new ConfigManager(app, appId);
    restarted.loadConfig();
    assertEquals(server.base + "/ad", restarted.getConfig(false).getAdApi().getUrl());

    init();
    // The second init found the cached config fresh and made no new config request.
    assertEquals(1, server.count("POST /api/v2/config"));

    // Moving the last fetch time 301 seconds back puts it past the prefer time, so the next init
    // refetches. The count is awaited because that fetch may finish after the ready callback.
    CacheStore.put(app, store, "asnpConfigLast", System.currentTimeMillis() / 1000 - 301);
    init();
    await(() -> server.count("POST /api/v2/config") == 2);
  }

  @Test
  public void loadReturnsTheStandInAdAsAWrapperWithItsAssetsAndReportsIt() throws Exception {
    init();
    Object answer = load("S_NATIVE_1", 5000);
    NativeAdWrapper wrapper = (NativeAdWrapper) ((List<?>) answer).get(0);
    NativeModel ad = ((NativeAdImpl) wrapper.ad).bidModel.getMedia().getAd().getDisplay().getNativeModel();
    assertEquals("Stand-in ad", ad.getText());
    assertEquals(server.base + "/img/1001.png", ad.assets.get(0).getImage().getUrl());
    // The space id travels in the request body as tagid.
    assertTrue(server.requests().stream().anyMatch(line -> line.startsWith("POST /ad ") && line.contains("\"tagid\":\"S_NATIVE_1\"")));

    wrapper.getBidding().notifyBidWin(Collections.singletonMap("winPrice", "12"));
    // The price from the map is placed into the win notice URL; that request runs asynchronously,
    // so it is awaited.
    await(() -> server.count("GET /notice/win?price=12&") == 1);
    await(() -> server.requests().stream().anyMatch(line -> line.startsWith("POST /stat/report") && line.contains("request_success")));
  }

  @Test
  public void aServerErrorAndATimeoutReachOnAdFailedWithTheirCodes() throws Exception {
    init();
    assertEquals(AdError.ERROR_REQUEST_FAILED.getType(), load("S_ERROR", 5000));
    // Only the 300 ms timeout differs from a normal load, and the failure must carry the timeout
    // code, not the generic request failure.
    assertEquals(AdError.ERROR_REQUEST_TIME_OUT.getType(), load("S_SLOW", 300));
  }

  @Test
  public void theCacheAnswersALoadWhenCacheSwitchIsOn() throws Exception {
    init();
    assertTrue(load("S_CACHE", 5000) instanceof List);
    AdControllerFactory cache = ExpressAdLoader.getInstance().getOrCreateImplement(app, appId);
    await(() -> cache.getMemoryCache("S_CACHE") != null && cache.queryDbCache(appId, "S_CACHE") != null);
    // The trailing space limits the count to the /ad path itself; by this point one load has led
    // to two ad requests.
    assertEquals(2, server.count("POST /ad "));

    // With the server stopped, a successful answer can only come from the cache.
    server.stop();
    assertTrue(load("S_CACHE", 5000) instanceof List);
  }

  @Test
  public void withACacheTimeoutACachedAdAnswersBeforeASlowNetwork() throws Exception {
    init();
    assertTrue(load("S_CACHE_SLOW", 5000) instanceof List);
    AdControllerFactory cache = ExpressAdLoader.getInstance().getOrCreateImplement(app, appId);
    await(() -> cache.queryDbCache(appId, "S_CACHE_SLOW") != null);

    long start = System.currentTimeMillis();
    assertTrue(load("S_CACHE_SLOW", 5000) instanceof List);
    // The second load must answer in under a second by taking the cached ad instead of waiting on
    // the network.
    assertTrue(System.currentTimeMillis() - start < 1000);
  }

  @Test
  public void frequencyRulesStopALoadPastItsCap() throws Exception {
    init();
    assertTrue(load("S_CAPPED", 5000) instanceof List);
    assertEquals(AdError.ERROR_FREQUENCY_LIMIT.getType(), load("S_CAPPED", 5000));
    // One request in total: the capped load failed before it reached the network.
    assertEquals(1, server.count("POST /ad "));
    // The cap applies per space, so a different space still loads.
    assertFalse(load("S_NATIVE_1", 5000) instanceof Integer);
  }
}
