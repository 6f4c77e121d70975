/*
 * Pairs an ad type name with a template string; the getter returns the string still
 * Base64-encoded, so the caller has to decode it.
 */
package xyz.calretra.ad.model.impl.resp.cfg.root.temp;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 一种广告形式的默认模板（Base64 编码的元素数组）。
 */
public class TemplateModel extends IBaseJsonModel<TemplateModel> {
    @JsonParseNode(key = "adType")
    public String adType;
    @JsonParseNode(key = "template")
    public String template;

    public String getAdType() {
        return adType;
    }

    public String getTemplate() {
        return template;
    }
}
