/*
 * Reports how initialisation ended: onSuccess, or onFailed with a message string.
 */
package xyz.calretra.ad.publish;

/**
 * SDK 初始化结果。
 */
public interface IInitCallback {
    void onSuccess();

    void onFailed(String message);
}
