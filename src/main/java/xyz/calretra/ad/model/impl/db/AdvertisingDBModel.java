/*
 * A stored row keying cached response text by appId and spaceId; only content has a getter.
 */
package xyz.calretra.ad.model.impl.db;

import xyz.calretra.common.v2.model.IDatabaseModel;

/**
 * 广告响应缓存记录。
 */
public class AdvertisingDBModel extends IDatabaseModel {
    public String appId;
    public String spaceId;
    /** The cached AdResponseModel JSON. */
    public String content;

    public String getContent() {
        return content;
    }
}
