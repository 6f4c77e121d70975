package xyz.calretra.ad;

public final class R$attr {
  /**
   * These three IDs must stay equal to the entries of R$styleable.calretra_back_arrow_view, in the
   * same order.
   */
  public static final int calretra_bav_arrow_style = 0x7f040032;

  public static final int calretra_bav_color = 0x7f040033;

  public static final int calretra_bav_stroke_width = 0x7f040034;

  private R$attr() {}
}
