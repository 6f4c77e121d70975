/*
 * Carries a list of scheme ids on top of the BaseDeviceInfo fields, serialised under the JSON key
 * schemeId.
 */
package app.ads;

import java.util.List;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 类说明：SchemeIdsModel。
 */
public final class SchemeIdsModel extends BaseDeviceInfo {


    @JsonParseNode(key = "schemeId")  // 唯一标识符
    public List<String> schemeIds;

    public void setSchemeIds(List<String> schemeIds) {
        this.schemeIds = schemeIds;
    }

}
