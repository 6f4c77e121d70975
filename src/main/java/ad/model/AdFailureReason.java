/*
 * Lists why an ad failed: low price, load timeout, not shown, or other.
 */
package ad.model;

public enum AdFailureReason {
  PRICE_LOW,
  LOAD_TIMEOUT,
  NO_SHOWING,
  OTHER;

  AdFailureReason() {
  }
}
