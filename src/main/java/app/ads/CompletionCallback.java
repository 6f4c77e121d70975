/*
 * Callback with one method that is called when a task completes.
 */
package app.ads;

/**
 * 类说明：CompletionCallback
 * 功能：完成时的回调。
 */
public interface CompletionCallback {
    public void onComplete();
}
