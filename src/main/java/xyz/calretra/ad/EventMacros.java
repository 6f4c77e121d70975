/*
 * Builds, for one report action, the text values that replace macro tokens in report URLs;
 * ReportTask reads them through getMacrosReplaceMap(). The constructor takes the event code,
 * session id and result code, then copies the recorded touch state from the AdRequestContext into
 * the fields. The fill methods turn each number from a ViewRecorder.ViewRecord into two strings:
 * the number as recorded, and its ScreenUtil.Calculate.px2dip form in the matching abs* field.
 * Touch coordinates are filled only when triggerType is the click or gesture code, so triggerType
 * must be set before any fill method runs.
 */
package xyz.calretra.ad;

import android.content.Context;

import xyz.calretra.common.v2.dev.info.ScreenUtil;
import xyz.calretra.common.v2.model.IBaseMacrosMappingModel;
import xyz.calretra.common.v2.model.annotation.MacrosReplace;

import app.ads.ActionSource;

/**
 * 上报数据类
 */
public class EventMacros extends IBaseMacrosMappingModel {
    /**
     * Final and set once in the constructor; null when no AdRequestContext is given, so the token
     * has no session value in that case.
     */
    @MacrosReplace(macros = "__REQUESTUUID__")
    public final String requestUuid;
    /**
     * Wall-clock milliseconds when the constructor ran, not when a report is later sent.
     */
    @MacrosReplace(macros = "__TS__")
    public final String timestamp;
    /**
     * Each abs* field holds toDipString of the number whose plain form is in the unprefixed field
     * of the same name, for example absWidth for width.
     */
    @MacrosReplace(macros = "__ABS_WIDTH__")
    public String absWidth;
    @MacrosReplace(macros = "__ABS_HEIGHT__")
    public String absHeight;

    @MacrosReplace(macros = "__ABS_SRC_DOWN_X__")
    public String absSrcDownX;
    @MacrosReplace(macros = "__ABS_SRC_UP_X__")
    public String absSrcUpX;
    @MacrosReplace(macros = "__ABS_SRC_DOWN_Y__")
    public String absSrcDownY;
    @MacrosReplace(macros = "__ABS_SRC_UP_Y__")
    public String absSrcUpY;

    @MacrosReplace(macros = "__ABS_AD_DOWN_X__")
    public String absAdDownX;
    @MacrosReplace(macros = "__ABS_AD_UP_X__")
    public String absAdUpX;
    @MacrosReplace(macros = "__ABS_AD_DOWN_Y__")
    public String absAdDownY;
    @MacrosReplace(macros = "__ABS_AD_UP_Y__")
    public String absAdUpY;

    @MacrosReplace(macros = "__ABS_MAT_DOWN_X__")
    public String absMatDownX;
    @MacrosReplace(macros = "__ABS_MAT_UP_X__")
    public String absMatUpX;
    @MacrosReplace(macros = "__ABS_MAT_DOWN_Y__")
    public String absMatDownY;
    @MacrosReplace(macros = "__ABS_MAT_UP_Y__")
    public String absMatUpY;

    /**
     * View position from the record's viewX and viewY, filled whenever a touch record exists,
     * whatever the trigger type.
     */
    @MacrosReplace(macros = "__ABS_ADX__")
    public String absAdX;
    @MacrosReplace(macros = "__ABS_ADY__")
    public String absAdY;

    @MacrosReplace(macros = "__WIDTH__")
    public String width;
    @MacrosReplace(macros = "__HEIGHT__")
    public String height;

    @MacrosReplace(macros = "__ADX__")
    public String adX;
    @MacrosReplace(macros = "__ADY__")
    public String adY;

    @MacrosReplace(macros = "__SRC_DOWN_X__")
    public String srcDownX;
    @MacrosReplace(macros = "__SRC_UP_X__")
    public String srcUpX;
    @MacrosReplace(macros = "__SRC_DOWN_Y__")
    public String srcDownY;
    @MacrosReplace(macros = "__SRC_UP_Y__")
    public String srcUpY;

    @MacrosReplace(macros = "__AD_DOWN_X__")
    public String adDownX;
    @MacrosReplace(macros = "__AD_UP_X__")
    public String adUpX;

    @MacrosReplace(macros = "__AD_DOWN_Y__")
    public String adDownY;
    @MacrosReplace(macros = "__AD_UP_Y__")
    public String adUpY;

    @MacrosReplace(macros = "__MAT_DOWN_X__")
    public String matDownX;
    @MacrosReplace(macros = "__MAT_UP_X__")
    public String matUpX;
    @MacrosReplace(macros = "__MAT_DOWN_Y__")
    public String matDownY;
    @MacrosReplace(macros = "__MAT_UP_Y__")
    public String matUpY;

    /**
     * Decimal text of triggerType, or left empty when no request context gave one.
     */
    @MacrosReplace(macros = "__INTERACTIVE__")
    public String interactive;

    /**
     * Decimal text of the ActionSource event code, so AD_CLICK's code becomes a string such as "1"
     * when that code is 1.
     */
    @MacrosReplace(macros = "__ACTION__")
    public final String action;

    @MacrosReplace(macros = "__UP_TS__")
    public String upTs;
    @MacrosReplace(macros = "__DOWN_TS__")
    public String downTs;

    /**
     * Sentinel written by the four coordinate fill methods for triggers other than click or
     * gesture.
     */
    public final String defaultValue = "-999";

    /**
     * Needed by toDipString, so it must be set before any fill method is called.
     */
    public final Context context;

    /**
     * Result code of the request context, or -1 without one; the fill methods compare it to the
     * InteractiveTriggerType codes 0 and 1 each time they run.
     */
    public int triggerType;

    public EventMacros(Context context, ActionSource actionSource, AdRequestContext adRequestContext) {
        super();
        // Only the application context is kept, so this object does not hold on to an Activity.
        this.context = context.getApplicationContext();
        this.action = "" + actionSource.getEventCode();
        this.requestUuid = adRequestContext != null ? adRequestContext.getSessionId() : null;
        this.timestamp = "" + System.currentTimeMillis();

        // Must be assigned before the fill calls below, because each coordinate fill method
        // branches on it.
        this.triggerType = adRequestContext != null ? adRequestContext.getResultCode() : -1;
        // Example: result code 1 gives "1", and the missing-context value -1 gives no number.
        this.interactive = triggerType != -1 ? ("" + triggerType) : "";

        // Without a context or a touch record none of the fill methods run, so every coordinate,
        // size and up or down timestamp field stays null rather than -999.
        ViewRecorder.ViewRecord touchValue = adRequestContext != null ? adRequestContext.getTouchState() : null;
        if (null != touchValue) {
            fillAdX(touchValue);
            fillAdY(touchValue);
            fillWidth(touchValue);
            fillHeight(touchValue);
            fillDownX(touchValue);
            fillDownY(touchValue);
            fillUpX(touchValue);
            fillUpY(touchValue);
        }
    }

    /**
     * Only for click (code 0) or gesture (code 1) triggers. In that case the down timestamp is
     * set, the ad and mat down X come from the record's downX, and the src down X comes from its
     * downRawX. Float text looks like 300f → "300.0". For other triggers the coordinates become -999
     * and downTs stays null.
     */
    public final void fillDownX(ViewRecorder.ViewRecord touchValue) {
        float downX = touchValue.getDownX();
        float downRawX = touchValue.getDownRawX();
        if (triggerType == InteractiveTrigger.InteractiveTriggerType.CLICK_INTERACTIVE_TRIGGER.getEventCode() ||
                triggerType == InteractiveTrigger.InteractiveTriggerType.GESTURE_INTERACTIVE_TRIGGER.getEventCode()) {
            // downTs is written only in this branch; fillUpX sets upTs under the same rule.
            this.downTs = "" + touchValue.getDownTime();
            this.adDownX = "" + downX;
            this.absAdDownX = "" + toDipString(downX);

            this.matDownX = "" + downX;
            this.absMatDownX = "" + toDipString(downX);

            this.srcDownX = "" + downRawX;
            this.absSrcDownX = "" + toDipString(downRawX);
        } else {
            this.adDownX = this.defaultValue;
            this.absAdDownX = this.defaultValue;

            this.matDownX = this.defaultValue;
            this.absMatDownX = this.defaultValue;

            this.srcDownX = this.defaultValue;
            this.absSrcDownX = this.defaultValue;
        }
    }

    /**
     * Same rule as fillDownX, for Y. The ad and mat values come from downY, and the src value
     * comes from downRawY.
     */
    public final void fillDownY(ViewRecorder.ViewRecord touchValue) {
        float downY = touchValue.getDownY();
        float downRawY = touchValue.getDownRawY();
        if (triggerType == InteractiveTrigger.InteractiveTriggerType.CLICK_INTERACTIVE_TRIGGER.getEventCode() ||
                triggerType == InteractiveTrigger.InteractiveTriggerType.GESTURE_INTERACTIVE_TRIGGER.getEventCode()) {
            this.adDownY = "" + downY;
            this.absAdDownY = "" + toDipString(downY);

            this.matDownY = "" + downY;
            this.absMatDownY = "" + toDipString(downY);

            this.srcDownY = "" + downRawY;
            this.absSrcDownY = "" + toDipString(downRawY);
        } else {
            this.adDownY = this.defaultValue;
            this.absAdDownY = this.defaultValue;

            this.matDownY = this.defaultValue;
            this.absMatDownY = this.defaultValue;

            this.srcDownY = this.defaultValue;
            this.absSrcDownY = this.defaultValue;
        }
    }

    /**
     * Only for click or gesture triggers. In that case upTs is set, the ad and mat up X come from
     * the record's upX, and the src up X comes from its upRawX. Otherwise the coordinates become
     * -999 and upTs stays null.
     */
    public final void fillUpX(ViewRecorder.ViewRecord touchValue) {
        float upX = touchValue.getUpX();
        float upRawX = touchValue.getUpRawX();
        if (triggerType == InteractiveTrigger.InteractiveTriggerType.CLICK_INTERACTIVE_TRIGGER.getEventCode() ||
                triggerType == InteractiveTrigger.InteractiveTriggerType.GESTURE_INTERACTIVE_TRIGGER.getEventCode()) {
            this.upTs = "" + touchValue.getUpTime();
            this.adUpX = "" + upX;
            this.absAdUpX = "" + toDipString(upX);

            this.matUpX = "" + upX;
            this.absMatUpX = "" + toDipString(upX);

            this.srcUpX = "" + upRawX;
            this.absSrcUpX = "" + toDipString(upRawX);
        } else {
            this.adUpX = this.defaultValue;
            this.absAdUpX = this.defaultValue;

            this.matUpX = this.defaultValue;
            this.absMatUpX = this.defaultValue;

            this.srcUpX = this.defaultValue;
            this.absSrcUpX = this.defaultValue;
        }
    }

    /**
     * Same rule as fillUpX, for Y. The values come from upY and upRawY.
     */
    public final void fillUpY(ViewRecorder.ViewRecord touchValue) {
        float upY = touchValue.getUpY();
        float upRawY = touchValue.getUpRawY();
        if (triggerType == InteractiveTrigger.InteractiveTriggerType.CLICK_INTERACTIVE_TRIGGER.getEventCode() ||
                triggerType == InteractiveTrigger.InteractiveTriggerType.GESTURE_INTERACTIVE_TRIGGER.getEventCode()) {
            this.adUpY = "" + upY;
            this.absAdUpY = "" + toDipString(upY);

            this.matUpY = "" + upY;
            this.absMatUpY = "" + toDipString(upY);

            this.srcUpY = "" + upRawY;
            this.absSrcUpY = "" + toDipString(upRawY);
        } else {
            this.adUpY = this.defaultValue;
            this.absAdUpY = this.defaultValue;

            this.matUpY = this.defaultValue;
            this.absMatUpY = this.defaultValue;

            this.srcUpY = this.defaultValue;
            this.absSrcUpY = this.defaultValue;
        }
    }

    /**
     * The record stores height as an int, which widens to float here, so 1080 becomes "1080.0".
     */
    public final void fillHeight(ViewRecorder.ViewRecord touchValue) {
        float height = touchValue.getViewHeight();
        this.height = "" + height;
        this.absHeight = "" + toDipString(height);
    }

    /**
     * Same widening as fillHeight: a width of 720 becomes "720.0".
     */
    public final void fillWidth(ViewRecorder.ViewRecord touchValue) {
        float width = touchValue.getViewWidth();
        this.width = "" + width;
        this.absWidth = "" + toDipString(width);
    }

    /**
     * viewY is the position captured by ViewRecord.captureView, not a touch point.
     */
    public final void fillAdY(ViewRecorder.ViewRecord touchValue) {
        float adY = touchValue.getViewY();
        this.adY = "" + adY;
        this.absAdY = "" + toDipString(adY);
    }

    /**
     * Same as fillAdY, for the X position.
     */
    public final void fillAdX(ViewRecorder.ViewRecord touchValue) {
        float adX = touchValue.getViewX();
        this.adX = "" + adX;
        this.absAdX = "" + toDipString(adX);
    }


    /**
     * Converts through ScreenUtil.Calculate.px2dip with the application context and returns its
     * text form.
     */
    public final String toDipString(float px) {
        return "" + ScreenUtil.Calculate.px2dip(context, px);
    }
}
