/*
 * Reads one endpoint address from the "url" key; getUrl returns the parsed string with no checks.
 */
package xyz.calretra.ad.model.impl.resp.cfg.root.api;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 一个接口的地址。
 */
public class ApiModel extends IBaseJsonModel<ApiModel> {
    @JsonParseNode(key = "url")
    public String url;

    public String getUrl() {
        return url;
    }
}
