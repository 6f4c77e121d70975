/*
 * Declares the callback for interactive triggers on an InteractionHost, and the trigger kinds with
 * their numeric codes. EventMacros compares a request's result code with the click and gesture
 * codes to decide whether touch coordinates are reported.
 */
package xyz.calretra.ad;

import app.ads.ActionSource;
import core.EventListener;
import app.ads.InteractionHost;

/**
 * 互动触发类型接口
 */
public interface InteractiveTrigger extends EventListener<ExpressEventArgs> {
    /**
     * 交互触发类型回调
     *
     * @param interactionHost 互动触发的宿主View
     * @param triggerType     触发的类型
     */
    void onTrigger(InteractionHost interactionHost, InteractiveTriggerType triggerType);

    /**
     * Codes 0 (click) and 1 (gesture) are the only ones for which EventMacros fills touch
     * coordinates; shake and euler get -999.
     */
    enum InteractiveTriggerType implements ActionSource {
        /**
         * 点击互动触发
         */
        CLICK_INTERACTIVE_TRIGGER(0, "click_interactive_trigger"),
        /**
         * 手势互动触发
         */
        GESTURE_INTERACTIVE_TRIGGER(1, "gesture_interactive_trigger"),
        /**
         * 摇一摇触发
         */
        SHAKE_INTERACTIVE_TRIGGER(2, "shake_interactive_trigger"),
        /**
         * 欧拉角触发
         */
        EULER_INTERACTIVE_TRIGGER(3, "euler_interactive_trigger");

        private final int eventCode;
        private final String eventName;

        InteractiveTriggerType(int eventCode, String eventName) {
            this.eventCode = eventCode;
            this.eventName = eventName;
        }

        /**
         * Returns a new array on each call, in declaration order, so callers may change it.
         */
        public static InteractiveTriggerType[] allValues() {
            return new InteractiveTriggerType[]{CLICK_INTERACTIVE_TRIGGER, GESTURE_INTERACTIVE_TRIGGER, SHAKE_INTERACTIVE_TRIGGER, EULER_INTERACTIVE_TRIGGER};
        }

        @Override
        public int getEventCode() {
            return eventCode;
        }
    }
}
