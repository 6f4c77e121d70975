/*
 * Supplies comparators that order ad slots by the integer value of their tag, and render models by
 * layer and then by the integer value of their id. Each factory call returns a new comparator
 * instance, and both compare with explicit less-than and equality checks rather than subtraction.
 */
package app.ads;

import java.util.Comparator;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;
import xyz.calretra.common.v2.tool.str.StringUtil;

/**
 * 排序
 */
public class Comparators {

    /**
     * 按 tag 数值升序排列
     */
    public static Comparator<AdSlot> seatBidComparator() {
        return new SeatBidComparator();
    }

    /**
     * 先按 layer 升序，再按序号升序排列
     */
    public static Comparator<RenderModel> renderModelComparator() {
        return new RenderModelComparator();
    }

    /**
     * Tags are compared as parsed integers, not as strings, so tags "2" and "10" sort as 2 then
     * 10, where string order would put "10" first.
     */
    private static class SeatBidComparator implements Comparator<AdSlot> {
        @Override
        public int compare(AdSlot adSlot, AdSlot other) {
            int suA = StringUtil.parseInt(adSlot.getTag());
            int suB = StringUtil.parseInt(other.getTag());
            if (suA < suB) {
                return -1;
            } else if (suA == suB) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    private static class RenderModelComparator implements Comparator<RenderModel> {
        @Override
        public int compare(RenderModel renderModel, RenderModel other) {
            // The layer decides first, and the numeric value of the id only breaks ties. For example,
            // layer 1 with id "10" comes before layer 2 with id "1".
            if (renderModel.getLayer() < other.getLayer()) {
                return -1;
            } else if (renderModel.getLayer() == other.getLayer()) {
                // Within one layer, ids also compare as integers, so ids "9" and "10" give -1.
                int idxA = StringUtil.parseInt(renderModel.getId());
                int idxB = StringUtil.parseInt(other.getId());
                if (idxA < idxB) {
                    return -1;
                } else if (idxA == idxB) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                return 1;
            }
        }
    }
}
