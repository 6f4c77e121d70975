/*
 * Names the analytics events of an ad, from load and request through render, show, exposure and
 * click to close, complaint and crash.
 */
package app.ads;

import xyz.calretra.common.v2.analyse.model.IStringEventEnum;

/**
 * 统计上报事件。
 */
public enum AdEvent implements IStringEventEnum {
    EVENT_REPORT_LOAD_CODE("load"),
    EVENT_REPORT_REQUEST_CODE("request"),
    EVENT_REPORT_REQUEST_SUCCESS_CODE("request_success"),
    EVENT_REPORT_REQUEST_FAIL_CODE("request_fail"),
    EVENT_REPORT_RENDER_CODE("render"),
    EVENT_REPORT_RENDER_SUCCESS_CODE("render_success"),
    EVENT_REPORT_RENDER_FAIL_CODE("render_fail"),
    EVENT_REPORT_SHOW_CODE("show"),
    EVENT_REPORT_EXPOSURE_CODE("exposure"),
    EVENT_REPORT_CALL_EXPOSURE_CODE("call_exposure"),
    EVENT_REPORT_CLICK_CODE("click"),
    EVENT_REPORT_CALL_CLICK_CODE("call_click"),
    EVENT_REPORT_CLOSE_CODE("close"),
    EVENT_REPORT_COMPLAIN_CODE("complain"),
    EVENT_REPORT_CRASH_CODE("crash");

    /**
     * getEventCode returns this string rather than the constant name, so renaming a constant
     * leaves the reported code unchanged.
     */
    private final String eventCode;

    AdEvent(String eventCode) {
        this.eventCode = eventCode;
    }

    @Override
    public String getEventCode() {
        return eventCode;
    }
}
