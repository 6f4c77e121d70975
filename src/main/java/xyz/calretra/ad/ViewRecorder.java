/*
 * Describes a recorder that turns touch events and views into a ViewRecorder.ViewRecord, and
 * defines that record. A record holds down and up wall-clock times, coordinates local to the view
 * and raw coordinates for both touches, and the touched view's position and measured size.
 * ExpressRoot passes intercepted touch events to recordTouch. EventMacros reads a record's getters
 * to build report macros, and ViewRecorderFactory supplies the TouchTracker implementation.
 */
package xyz.calretra.ad;

import android.view.MotionEvent;
import android.view.View;

/**
 * View记录接口
 */
public interface ViewRecorder {
    /**
     * View记录类
     */
    class ViewRecord {
        /**
         * All fields start at 0, so a value never set reads as 0 rather than missing.
         */
        public long downTime;
        public long upTime;
        public float downX;
        public float downY;
        public float downRawX;
        public float downRawY;
        public float upX;
        public float upY;
        public float upRawX;
        public float upRawY;
        public float viewX;
        public float viewY;
        public int viewWidth;
        public int viewHeight;

        /**
         * 开始触摸操作,记录系统时间
         */
        public void markDown() {
            // Uses the system clock, not MotionEvent time, so values match the milliseconds used
            // for EventMacros timestamps.
            downTime = System.currentTimeMillis();
        }

        /**
         * 获取开始触摸时间
         *
         * @return 毫秒
         */
        public long getDownTime() {
            return downTime;
        }

        /**
         * 结束触摸操作,记录系统时间
         */
        public void markUp() {
            upTime = System.currentTimeMillis();
        }

        /**
         * 获取结束触摸时间
         *
         * @return 毫秒
         */
        public long getUpTime() {
            return upTime;
        }

        /**
         * 设置开始触摸坐标
         *
         * @param x x坐标
         * @param y y坐标
         */
        public void setDown(float x, float y) {
            this.downX = x;
            this.downY = y;
        }

        /**
         * 获取开始触摸坐标
         *
         * @return x坐标
         */
        public float getDownX() {
            return downX;
        }

        /**
         * 获取开始触摸坐标
         *
         * @return y坐标
         */
        public float getDownY() {
            return downY;
        }

        /**
         * 设置结束触摸坐标
         *
         * @param x x坐标
         * @param y y坐标
         */
        public void setUp(float x, float y) {
            this.upX = x;
            this.upY = y;
        }

        /**
         * 获取结束触摸坐标
         *
         * @return x坐标
         */
        public float getUpX() {
            return upX;
        }

        /**
         * 获取结束触摸坐标
         *
         * @return y坐标
         */
        public float getUpY() {
            return upY;
        }

        /**
         * 设置结束触摸的屏幕坐标
         *
         * @param x x坐标
         * @param y y坐标
         */
        public void setUpRaw(float x, float y) {
            this.upRawX = x;
            this.upRawY = y;
        }

        /**
         * 获取结束触摸的屏幕坐标
         *
         * @return x坐标
         */
        public float getUpRawX() {
            return upRawX;
        }

        /**
         * 获取结束触摸的屏幕坐标
         *
         * @return y坐标
         */
        public float getUpRawY() {
            return upRawY;
        }

        /**
         * 设置开始触摸的屏幕坐标
         *
         * @param downRawX x坐标
         * @param downRawY y坐标
         */
        public void setDownRaw(float downRawX, float downRawY) {
            this.downRawX = downRawX;
            this.downRawY = downRawY;
        }

        /**
         * 获取开始触摸的屏幕坐标
         *
         * @return x坐标
         */
        public float getDownRawX() {
            return downRawX;
        }

        /**
         * 获取开始触摸的屏幕坐标
         *
         * @return y坐标
         */
        public float getDownRawY() {
            return downRawY;
        }

        /**
         * 记录View的位置与测量尺寸
         *
         * @param view 点击的View
         */
        public void captureView(View view) {
            // getX and getY include any translation relative to the parent; the sizes are measured
            // ones, which may differ from laid-out sizes before layout.
            this.viewX = view.getX();
            this.viewY = view.getY();
            this.viewWidth = view.getMeasuredWidth();
            this.viewHeight = view.getMeasuredHeight();
        }

        /**
         * 获取点击View高度
         */
        public int getViewHeight() {
            return this.viewHeight;
        }

        /**
         * 获取点击View宽度（测量尺寸）
         */
        public int getViewWidth() {
            return this.viewWidth;
        }

        /**
         * 获取点击View的X坐标
         */
        public float getViewX() {
            return this.viewX;
        }

        /**
         * 获取点击View的Y坐标
         */
        public float getViewY() {
            return this.viewY;
        }
    }

    /**
     * View记录创建器
     */
    class ViewRecorderFactory {
        /**
         * Each call returns a new TouchTracker, so each ExpressRoot has its own recorder.
         */
        public static ViewRecorder create() {
            return new TouchTracker();
        }
    }

    /**
     * 生成ViewRecord变量
     */
    ViewRecord newRecord();

    /**
     * 录制触摸操作
     *
     * @param motionEvent 触摸事件
     */
    void recordTouch(MotionEvent motionEvent);

    /**
     * Counterpart of captureView; recordTouch gets the raw MotionEvent stream that ExpressRoot
     * forwards.
     */
    void recordView(View view);
}
