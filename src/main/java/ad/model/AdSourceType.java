/*
 * Lists ad source kinds, separating bidding, non-bidding and other sources.
 */
package ad.model;

public enum AdSourceType {
  YT_NON_BIDDING,
  YT_BIDDING,
  OTHER_ADN,
  DIRECT_ADVERTISER,
  OTHER;

  AdSourceType() {
  }
}
