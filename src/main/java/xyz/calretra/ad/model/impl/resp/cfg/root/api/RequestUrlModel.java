/*
 * Groups two ApiModel fields read from "adApi" and "config"; ConfigResponseModel reads both
 * directly after checking that this section is present.
 */
package xyz.calretra.ad.model.impl.resp.cfg.root.api;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 配置的 requestUrl 部分：广告请求与配置请求的地址。
 */
public class RequestUrlModel extends IBaseJsonModel<RequestUrlModel> {
    @JsonParseNode(key = "adApi")
    public ApiModel adApi;
    @JsonParseNode(key = "config")
    public ApiModel config;
}
