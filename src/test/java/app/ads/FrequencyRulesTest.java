/*
 * Tests two frequency stores. FrequencyCapManager keeps per-format timestamps that a second
 * instance for the same key reads back. StrategyEventCache records events only for placements the
 * applied config gives frequency rules, and trims its table. drain queues a no-op on the key's
 * local async executor and waits up to 10 s for it; the test uses it to let queued database work
 * finish before counting rows.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import xyz.calretra.ad.model.impl.db.StrategyEventDBModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import xyz.calretra.common.v2.thread.pool.ScopeThreadPoolManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrequencyRulesTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void typeCoolingHoldsInItsWindowAndOutlivesARestart() throws Exception {
    FrequencyCapManager caps = new FrequencyCapManager(app, "u1");
    caps.init();
    // isUpdateWithin holds right after init, while no format has been recorded yet.
    assertTrue(caps.isUpdateWithin(60_000));
    assertFalse(caps.isTypeWithin(AdFormat.NATIVE, 60_000));
    caps.recordType(AdFormat.NATIVE);
    assertTrue(caps.isTypeWithin(AdFormat.NATIVE, 60_000));
    // Recording NATIVE leaves BANNER unaffected, so cooling is per format.
    assertFalse(caps.isTypeWithin(AdFormat.BANNER, 60_000));
    // A new instance for the same key u1 still sees the NATIVE record.
    FrequencyCapManager restarted = new FrequencyCapManager(app, "u1");
    restarted.init();
    assertTrue(restarted.isTypeWithin(AdFormat.NATIVE, 60_000));
    // After at least 5 ms, a 2 ms window no longer covers the record: recorded at t and checked at
    // t+5 or later, 5 > 2.
    Thread.sleep(5);
    assertFalse(restarted.isTypeWithin(AdFormat.NATIVE, 2));
  }

  private void drain(String apiKey) throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    ScopeThreadPoolManager.getInstance().getOrCreateImplement(app, apiKey).executeLocalAsyncTask(done::countDown);
    assertTrue(done.await(10, TimeUnit.SECONDS));
  }

  @Test
  public void strategyEventsCountOnceForCappedPlacementsAndTrimHalvesPastAThousand() throws Exception {
    StrategyEventCache cache = new StrategyEventCache(app, "k1");
    cache.register();
    String click = AdEvent.EVENT_REPORT_CLICK_CODE.getEventCode();
    cache.recordEvent("S1", AdEvent.EVENT_REPORT_CLICK_CODE);
    // Before any config is applied, recording keeps nothing for S1.
    assertNull(cache.getEvents("S1", click));
    // S1 gets a frequencies list with one empty rule, S2 an empty list.
    ConfigManagerFactory.getInstance().getOrCreateImplement(app, "k1").applyConfig(new ConfigResponseModel(
        "{\"strategy\":{\"filters\":[{\"placementId\":\"S1\",\"frequencies\":[{}]},{\"placementId\":\"S2\",\"frequencies\":[]}]}}"), true);
    cache.recordEvent("S1", AdEvent.EVENT_REPORT_CLICK_CODE);
    cache.recordEvent("S2", AdEvent.EVENT_REPORT_CLICK_CODE);
    // Only S1, the placement with a rule, records the click, and only once.
    assertEquals(1, cache.getEvents("S1", click).size());
    assertNull(cache.getEvents("S2", click));

    // 1000 blank rows plus the one recorded click make 1001, just past a thousand.
    for (int i = 0; i < 1000; i++) {
      cache.database.insert(new StrategyEventDBModel());
    }
    drain("k1");
    assertEquals(1001, cache.database.queryNumEntries(StrategyEventDBModel.class));
    // Trimming removes 500 of the 1001 rows, leaving 501.
    cache.scheduleTrim();
    drain("k1");
    assertEquals(501, cache.database.queryNumEntries(StrategyEventDBModel.class));
  }
}
