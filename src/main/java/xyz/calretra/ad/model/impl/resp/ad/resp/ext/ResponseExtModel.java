/*
 * Response extras read from the "refresh" and "cacheTime" keys.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.ext;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 应答的扩展信息：是否要求刷新配置，以及服务端配置的缓存时间（毫秒时间戳）。
 */
public class ResponseExtModel extends IBaseJsonModel<ResponseExtModel> {
    @JsonParseNode(key = "refresh")
    public int refresh;
    @JsonParseNode(key = "cacheTime")
    public long cacheTime;

    public boolean isRefreshEnabled() {
        // Only the exact value 1 enables refresh; 0, 2 or any other number reads as false.
        return refresh == 1;
    }

    public long getCacheTime() {
        return cacheTime;
    }
}
