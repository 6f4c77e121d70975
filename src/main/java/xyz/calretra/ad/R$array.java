/*
 * Array resource ID, assigned in a static block so it isn't inlined.
 */
package xyz.calretra.ad;

public final class R$array {
  public static final int complain_list;

  static {
    complain_list = 0x7f030003;
  }

  private R$array() {}
}
