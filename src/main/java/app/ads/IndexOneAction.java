package app.ads;

import xyz.calretra.ad.AdClickHandler;

/**
 * The action of scene 1 (an app download): a click, then the ad's link, the package's address.
 */
public class IndexOneAction extends AdClickHandler {
}
