package xyz.calretra.ad;

/**
 * The action of scene 0 (a landing page): a click, then the ad's link.
 */
public class IndexZeroAction extends AdClickHandler {
}
