/*
 * Parses the outer envelope of a server answer into a success flag, a numeric code, a message and
 * a data string.
 */
package xyz.calretra.ad.model.impl.resp.basic;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 服务端应答的外层：成功标志与加密的数据。
 */
public class ASNPResponse extends IBaseJsonModel<ASNPResponse> {
    @JsonParseNode(key = "success")
    public boolean success;
    @JsonParseNode(key = "code")
    public int code;
    @JsonParseNode(key = "msg")
    public String msg;
    @JsonParseNode(key = "data")
    public String data;

    public ASNPResponse() {
    }

    public ASNPResponse(String raw) {
        super(raw);
    }

    /**
     * A parse failure makes this false even when a success value was read, so callers need not
     * check hasParseException separately.
     */
    public boolean isSuccess() {
        return !hasParseException() && success;
    }

    public String getData() {
        return data;
    }
}
