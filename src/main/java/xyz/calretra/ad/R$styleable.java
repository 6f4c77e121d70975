/*
 * Attribute array for the back-arrow view, indexed by the constants 0 to 2; its entries equal the
 * calretra_bav IDs in R$attr.
 */
package xyz.calretra.ad;

public final class R$styleable {
  public static final int calretra_back_arrow_view_calretra_bav_arrow_style = 0;

  public static final int calretra_back_arrow_view_calretra_bav_color = 1;

  public static final int calretra_back_arrow_view_calretra_bav_stroke_width = 2;

  public static final int[] calretra_back_arrow_view = {
    0x7f040032, 0x7f040033, 0x7f040034
  };

  private R$styleable() {}
}
