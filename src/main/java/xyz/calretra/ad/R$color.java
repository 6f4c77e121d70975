/*
 * Color resource IDs as inlined compile-time constants, running consecutively from 0x7f06001c to
 * 0x7f06001f.
 */
package xyz.calretra.ad;

public final class R$color {
  public static final int calretra_appinfo_tab_selected_color = 0x7f06001c;

  public static final int calretra_appinfo_tab_unselected_color = 0x7f06001d;

  public static final int calretra_color_transparent_white = 0x7f06001e;

  public static final int calretra_view_divider_bg = 0x7f06001f;

  private R$color() {}
}
