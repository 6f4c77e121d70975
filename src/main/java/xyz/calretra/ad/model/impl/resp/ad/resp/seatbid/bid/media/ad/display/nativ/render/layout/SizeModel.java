/*
 * One layout rule held as three strings. size stays text, so a dp number and a percentage share
 * the field and whoever applies the rule must tell them apart and parse them.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.layout;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 一条位置或尺寸规则：size 为 dp 数值或百分比，reference 为 "super"、"own" 或另一元素的 uid，
 * layout 为参照的边或尺寸（top、left、right、bottom、centerY、width、height）。
 */
public class SizeModel extends IBaseJsonModel<SizeModel> {
    @JsonParseNode(key = "size")
    public String size;
    @JsonParseNode(key = "reference")
    public String reference;
    @JsonParseNode(key = "layout")
    public String layout;
}
