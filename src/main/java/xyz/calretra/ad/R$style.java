package xyz.calretra.ad;

public final class R$style {
  public static final int calretra_complaint_dialog;

  public static final int calretra_custom_dialog = 0x7f120468;

  public static final int calretra_theme_transparent = 0x7f120469;

  static {
    // The value 0x7f120467 precedes calretra_custom_dialog (0x7f120468) and is not a compile-time
    // constant.
    calretra_complaint_dialog = 0x7f120467;
  }

  private R$style() {}
}
