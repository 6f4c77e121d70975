/*
 * Currencies an amount can be given in: CNY or USD.
 */
package ad.model;

public enum Currency {
  CNY,
  USD;

  Currency() {
  }
}
