/*
 * Holds the per-request state of one ad load: fixed settings read from an AdConfig at
 * construction, a generated session id, timing marks, bid details filled by parseBid, and error
 * and result fields. Callers stamp timing through the mark methods, pass the winning bid to
 * applyBid and read everything back through getters. The fields are also public, so they can be
 * written directly. deepCopy goes through the copy constructor, which copies every field, so a
 * copy keeps the original's sessionId instead of drawing a new one.
 */
package xyz.calretra.ad;

import java.util.List;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.BidModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.MediaModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.AdModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.DisplayModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.ext.DisplayExtModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.NativeModel;
import xyz.calretra.ad.publish.ASNPInitConfig;
import xyz.calretra.common.v2.model.IDeepCopyModel;
import xyz.calretra.common.v2.tool.str.SerialUtil;

import app.ads.AdConfig;
import app.ads.AdError;
import app.ads.AdFormat;

public class AdRequestContext implements IDeepCopyModel {
    public String placementId;
    public final AdFormat adType;
    public ViewRecorder touchTracker;
    public String creativeId;
    public AdError error;
    public double price;
    public String bidId;
    public String nativeText;
    public String templateId;
    public String extraInfo;
    public int slotIndex;

    /**
     * -1 marks a result that setResultCode has not set yet; the copy constructor carries the value
     * over unchanged.
     */
    public int resultCode = -1;

    public final long timeoutMillis;
    public final String apiKey;
    public final int adCount;
    public final String spaceId;

    /**
     * -1 means not started, and getElapsedTime returns -1 until setStartTime stores a clock value.
     */
    public long startTime = -1;
    public final String sessionId;
    public String requestId;

    /**
     * Zero is the unset marker for both timing stamps: markRequestStart and markRenderStart write
     * the clock only while the field is still 0, so the first call wins and later calls keep the
     * first stamp.
     */
    public long renderStartTime = 0;
    public long requestStartTime = 0;
    public boolean requestSent = false;
    public boolean ready = false;

    public String extra;
    //币种信息
    public String currencyJson;

    public AdRequestContext(AdConfig config) {
        adType = config.getAdType();
        apiKey = config.getApiKey();
        spaceId = config.getSpaceID();
        adCount = config.getAdCount();
        timeoutMillis = config.getTimeoutMillis();
        // Each construction from an AdConfig draws a fresh session id, while the copy constructor
        // reuses the original's.
        sessionId = SerialUtil.generateAdRequestSessionID();
    }

    public int getErrorType() {
        // Without an AdError, the fallbacks are -1 for the type and an empty string for the
        // name.
        if(error != null){
            return error.getType();
        }
        return -1;
    }

    public String getErrorName() {
        if(error != null){
            return error.getName();
        }
        return "";
    }

    public long getRequestStartTime() {
        return requestStartTime;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getExtra() {
        return extra;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public String getAdId() {
        return adId;
    }

    public double getPrice() {
        return price;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getAdCount() {
        return adCount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getNativeText() {
        return nativeText;
    }

    public long getRenderStartTime() {
        return renderStartTime;
    }

    public String getSpaceId() {
        return spaceId;
    }

    /**
     * Returns null when no tracker is set. With a TouchTracker, newRecord hands back its single
     * ViewRecord, so every call returns the same object.
     */
    public ViewRecorder.ViewRecord getTouchState() {
        if (touchTracker != null) {
            return touchTracker.newRecord();
        }
        return null;
    }

    public String getTemplateId() {
        return templateId;
    }

    public boolean isRequestSent() {
        return requestSent;
    }

    public boolean isReady() {
        return ready;
    }

    public void markRequestStart() {
        if (requestStartTime == 0) {
            requestStartTime = System.currentTimeMillis();
        }
    }

    public void markRenderStart() {
        if (renderStartTime == 0) {
            renderStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Both flags only move from false to true, because nothing in this class resets requestSent or
     * ready.
     */
    public void markRequestSent() {
        this.requestSent = true;
    }

    public void markReady() {
        this.ready = true;
    }

    @Override
    public AdRequestContext deepCopy() {
        // Fields are copied by reference, so a copy shares the same AdError and ViewRecorder
        // objects with the original.
        return new AdRequestContext(this);
    }

    public void setSlotIndex(int index) {
        slotIndex = index;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public void setExtraInfo(String info) {
        extraInfo = info;
    }

    /**
     * Delegates to parseBid, which is final, so subclasses cannot change how a bid is unpacked.
     */
    public void applyBid(BidModel bid) {
        parseBid(bid);
    }

    // Builds a JSON array of currency codes, defaulting to CNY
    public void setCurrency(ASNPInitConfig initConfig) {
        // A null list falls back to the default. An empty list leaves only "[" in the builder, so
        // the else branch appends the closing bracket and the result is "[]".
        List<String> currency = initConfig.getCurrency();
        String json;

        if (currency != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            for (String s : currency) {
                // Each code is quoted and followed by a comma. For USD and EUR the builder holds
                // ["USD","EUR", and the trailing comma is then replaced by the closing bracket.
                sb.append("\"").append(s).append("\"").append(",");
            }
            if (sb.length() > 1) {
                sb.replace(sb.length() - 1, sb.length(), "]");
            } else {
                sb.append("]");
            }
            json = sb.toString();
        } else {
            json = "[\"CNY\"]";
        }

        this.currencyJson = json;
    }

    public void setTouchTracker(ViewRecorder tracker) {
        this.touchTracker = tracker;
    }

    public void setError(AdError error) {
        this.error = error;
    }

    public AdFormat getAdType() {
        return adType;
    }

    public void setResultCode(int code) {
        this.resultCode = code;
    }

    public void setPlacementId(String pid) {
        this.placementId = pid;
    }

    /**
     * Walks from bid to media to ad to display and stops at the first null level. Fields for
     * levels it never reaches keep their previous values and are not cleared. The extra value from
     * the display ext and the text from the native model are read independently, so either can be
     * set without the other.
     */
    public final void parseBid(BidModel bid) {
        if (bid != null) {
            price = bid.getPrice();
            bidId = bid.getBidId();

            MediaModel media = bid.getMedia();
            if (media != null) {
                AdModel ad = media.getAd();
                if (ad != null) {
                    adId = ad.getAdId();

                    DisplayModel display = ad.getDisplay();
                    if (display != null) {
                        creativeId = display.getCreativeId();

                        DisplayExtModel displayExt = display.getExt();
                        if (displayExt != null) {
                            extra = displayExt.getExtra();
                        }

                        NativeModel nativeObj = display.getNativeModel();
                        if (nativeObj != null) {
                            nativeText = nativeObj.getText();
                        }
                    }
                }
            }
        }
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getCurrencyJson() {
        return currencyJson;
    }

    /**
     * Milliseconds since the stored start: a start of 10000 read at 10450 gives 450.
     */
    public long getElapsedTime() {
        if (startTime != -1) {
            return System.currentTimeMillis() - startTime;
        }
        return -1;
    }

    public String getBidId() {
        return bidId;
    }

    /**
     * Set with the other bid fields by parseBid and by the copy constructor.
     */
    public String adId;

    /**
     * Reference fields such as error and touchTracker end up shared with the original. The final
     * fields are taken from the original, not read again from an AdConfig.
     */
    public AdRequestContext(AdRequestContext original) {
        adType = original.adType;
        timeoutMillis = original.timeoutMillis;
        adCount = original.adCount;
        spaceId = original.spaceId;
        apiKey = original.apiKey;
        startTime = original.startTime;
        sessionId = original.sessionId;
        requestId = original.requestId;
        renderStartTime = original.renderStartTime;
        requestStartTime = original.requestStartTime;
        requestSent = original.requestSent;
        ready = original.ready;
        extra = original.extra;
        currencyJson = original.currencyJson;
        placementId = original.placementId;
        creativeId = original.creativeId;
        adId = original.adId;
        error = original.error;
        price = original.price;
        bidId = original.bidId;
        resultCode = original.resultCode;
        nativeText = original.nativeText;
        templateId = original.templateId;
        extraInfo = original.extraInfo;
        touchTracker = original.touchTracker;
        slotIndex = original.slotIndex;
    }
}
