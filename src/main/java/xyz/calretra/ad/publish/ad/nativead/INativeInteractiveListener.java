/*
 * Set through INativeAdItem.setInteractiveListener; onAdClicked takes no arguments, so it does not
 * say which item was clicked.
 */
package xyz.calretra.ad.publish.ad.nativead;

/**
 * 点击。
 */
public interface INativeInteractiveListener {
    void onAdClicked();
}
