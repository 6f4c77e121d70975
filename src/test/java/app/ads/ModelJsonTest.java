/*
 * Tests the JSON models. ConfigResponseModel parses nested update and strategy sections and writes
 * them back. SdkRequestInfo writes its keys in a fixed order and deep-copies its ext. Malformed
 * input sets hasParseException instead of making the constructor throw.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelJsonTest {
  @Test
  public void configParsesNestedListsAndWritesBackTheSameJson() throws Exception {
    String json = "{\"update\":{\"preferSec\":300,\"expireSec\":86400},"
        + "\"strategy\":{\"filters\":[{\"placementId\":\"S1\",\"frequencies\":[{\"eventCode\":\"load\",\"count\":1,\"period\":60}]},{\"placementId\":\"S2\"}]}}";
    ConfigResponseModel config = new ConfigResponseModel(json);
    assertFalse(config.hasParseException());
    assertEquals(86400, config.getUpdate().getExpireSec());
    assertEquals("S2", config.getStrategyFilters().get(1).getPlacementId());
    assertEquals(1, config.getStrategyFilters().get(0).getFrequencies().size());
    // The first comparison checks content against org.json's output. The second compares with the
    // literal itself, so deepCopy must keep the input's key order and form.
    assertEquals(new JSONObject(json).toString(), config.toJsonString());
    assertEquals(json, config.deepCopy().toJsonString());
  }

  @Test
  public void requestInfoWritesItsKeysAndCopiesDeeply() {
    SchemeIdsModel ext = new SchemeIdsModel();
    ext.setSchemeIds(Arrays.asList("a", "b"));
    SdkRequestInfo info = new SdkRequestInfo();
    info.setSdk(SdkInfo.getPlatform());
    info.setSdkVersion(SdkInfo.getVersion());
    info.setTagId("S1");
    info.setExt(ext);
    // Keys are written in this order, with ext's list under schemeId.
    String expected = "{\"sdk\":\"ASNP\",\"sdkver\":\"5.2.0.0\",\"tagid\":\"S1\",\"ext\":{\"schemeId\":[\"a\",\"b\"]}}";
    assertEquals(expected, info.toJsonString());
    BaseDeviceInfo copy = info.deepCopy();
    // Changing ext after copying leaves the copy's output unchanged, so the copy does not share
    // ext's list.
    ext.setSchemeIds(Arrays.asList("c"));
    assertEquals(expected, copy.toJsonString());
  }

  @Test
  public void wrongValuesAndBrokenTextAreParseExceptions() {
    // A string where a number is expected and text cut off mid-object both count as parse
    // exceptions.
    assertTrue(new ConfigResponseModel("{\"update\":{\"preferSec\":\"soon\"}}").hasParseException());
    assertTrue(new ConfigResponseModel("{\"update\":").hasParseException());
  }
}
