/*
 * Robolectric tests of building and sending ad requests. One test sends through RequestSender to a
 * JDK HttpServer on a loopback port; the handler decrypts the body with the pattern from the
 * X-Encrypt-Pattern header. The other builds the device JSON after a config is applied and checks
 * its fields. The handler and the callback push into one queue, so the order of polls follows the
 * order of events.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import xyz.calretra.common.v2.conn.IBaseHttpResponse;
import xyz.calretra.common.v2.conn.IBaseHttpResponseCallback;
import xyz.calretra.common.v2.conn.IHttpRequestError;
import xyz.calretra.common.v2.encrypt.ILinkedEncrypt;
import xyz.calretra.common.v2.encrypt.LinkedEncryptManager;
import xyz.calretra.common.v2.encrypt.impl.MD5Util;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRequestTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Capacity 4; add throws when full, and each poll takes out one entry.
   */
  private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(4);
  private final IBaseHttpResponseCallback callback = new IBaseHttpResponseCallback() {
    @Override
    public void successCallback(IBaseHttpResponse response) {
      // Success queues the response text and failure queues the error object itself, so the test
      // can compare it to an AdErrorCode constant by identity.
      results.add(response.getResponseResult());
    }

    @Override
    public void failCallback(IHttpRequestError error) {
      results.add(error);
    }
  };

  @Test
  public void senderPostsTheRequestEncryptedWithItsPattern() throws Exception {
    // Port 0 picks a free port, which is read back from getAddress below.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/ad", exchange -> {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      // Decrypts with an encryptor for the same key "p" as the sender and the pattern from the
      // header. The plain text is queued before the response is written, so it is always polled
      // before the callback's result.
      results.add(LinkedEncryptManager.getInstance().getOrCreateImplement(app, "p").decrypt(body,
          exchange.getRequestHeaders().getFirst("X-Encrypt-Pattern"), ILinkedEncrypt.B64Model.STEP_BY_STEP, false));
      byte[] answer = "ok".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, answer.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(answer);
      }
    });
    server.start();
    try {
      String url = "http://localhost:" + server.getAddress().getPort() + "/ad";
      new RequestSender(app, "p").send(url, () -> "{\"tagid\":\"S1\"}", callback);
      // The first poll shows the body decrypts back to the sent JSON; the second is the "ok" body
      // handed to successCallback.
      assertEquals("{\"tagid\":\"S1\"}", results.poll(10, TimeUnit.SECONDS));
      assertEquals("ok", results.poll(10, TimeUnit.SECONDS));
      // For a body that is not JSON, the only result queued is ERROR_EMPTY_CONTENT, so the handler
      // never ran; an empty URL likewise gives ERROR_INVALID_URL.
      new RequestSender(app, "p").send(url, () -> "not json", callback);
      assertSame(AdErrorCode.ERROR_EMPTY_CONTENT, results.poll(10, TimeUnit.SECONDS));
      new RequestSender(app, "p").send("", () -> "{}", callback);
      assertSame(AdErrorCode.ERROR_INVALID_URL, results.poll(10, TimeUnit.SECONDS));
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void deviceRequestCarriesTheDeviceAndTheConfigHashes() throws Exception {
    // Applies a config with only an update section under key1, so the device JSON built for that
    // key carries its hash.
    ConfigManagerFactory.getInstance().getOrCreateImplement(app, "key1")
        .applyConfig(new ConfigResponseModel("{\"update\":{\"preferSec\":1,\"expireSec\":2}}"), true);
    JSONObject json = new JSONObject(new RequestInfoBuilder(app, "key1", "app1").buildJson());
    assertEquals("key1", json.getString("apiKey"));
    assertEquals(app.getResources().getDisplayMetrics().widthPixels, json.getInt("screenWidth"));
    // updateMd5 must equal the MD5 of the update object written with its keys in their original
    // order.
    assertEquals(MD5Util.md5("{\"preferSec\":1,\"expireSec\":2}"), json.getString("updateMd5"));
    assertEquals("", json.getString("statisticsMD5"));
    // No oaid key is written here, while said must be non-empty.
    assertFalse(json.has("oaid"));
    assertTrue(json.getString("said").length() > 0);
  }
}
