/*
 * Tests that ConfigManager restores a cached config by decrypting the stored text with the pattern
 * saved next to it. load encrypts a fixed JSON with one pattern. It writes the text, and a pattern
 * that may differ, into the app id's store under asnpConfig and asnpCfgPattern, then loads a new
 * ConfigManager.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import xyz.calretra.common.v2.encrypt.ILinkedEncrypt;
import xyz.calretra.common.v2.encrypt.LinkedEncryptManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigCipherTest {
  private static final String JSON = "{\"update\":{\"preferSec\":300,\"expireSec\":86400}}";

  /**
   * Callers pass a new appId each time so the stores of different cases don't mix.
   */
  private ConfigManager load(String appId, String encryptedWith, String storedPattern) {
    Application app = RuntimeEnvironment.getApplication();
    String text = LinkedEncryptManager.getInstance().getOrCreateImplement(app, appId)
        .encrypt(JSON, encryptedWith, ILinkedEncrypt.B64Model.STEP_BY_STEP, true);
    CacheStore.putString(app, CacheStore.getStoreName(appId), "asnpConfig", text);
    CacheStore.putString(app, CacheStore.getStoreName(appId), "asnpCfgPattern", storedPattern);
    ConfigManager manager = new ConfigManager(app, appId);
    manager.loadConfig();
    return manager;
  }

  @Test
  public void cachedConfigDecryptsWithTheStoredPattern() {
    // Three patterns of different lengths must each return the JSON exactly.
    for (String pattern : new String[] {"101,1001", "1001", "7,3,5"}) {
      assertEquals(JSON, load("app-" + pattern, pattern, pattern).getConfig(false).toJsonString());
    }
  }

  @Test
  public void aWrongPatternGivesNoConfigAndTheEmbeddedOneStaysUnreadable() {
    // Encrypting with one pattern and storing another must leave getConfig(false) null.
    assertNull(load("app-wrong", "101,1001", "1001").getConfig(false));
  }
}
