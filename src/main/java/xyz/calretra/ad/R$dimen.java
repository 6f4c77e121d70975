/*
 * Dimension and text-size resource IDs, each a compile-time constant. Code that reads them gets
 * the value copied in when it is compiled, so callers must be rebuilt if an ID here changes.
 */
package xyz.calretra.ad;

/**
 * Names sort as strings, so calretra_dimen_10 precedes calretra_dimen_2, and IDs rise in that order,
 * from 0x7f070054 to 0x7f070064.
 */
public final class R$dimen {
  public static final int calretra_dimen_1 = 0x7f070054;

  public static final int calretra_dimen_10 = 0x7f070055;

  public static final int calretra_dimen_12 = 0x7f070056;

  public static final int calretra_dimen_15 = 0x7f070057;

  public static final int calretra_dimen_18 = 0x7f070058;

  public static final int calretra_dimen_2 = 0x7f070059;

  public static final int calretra_dimen_20 = 0x7f07005a;

  public static final int calretra_dimen_25 = 0x7f07005b;

  public static final int calretra_dimen_3 = 0x7f07005c;

  public static final int calretra_dimen_30 = 0x7f07005d;

  public static final int calretra_dimen_4 = 0x7f07005e;

  public static final int calretra_dimen_5 = 0x7f07005f;

  public static final int calretra_dimen_65 = 0x7f070060;

  /**
   * The text-size entries continue the same run right after calretra_dimen_65 (0x7f070060), from
   * 0x7f070061 to 0x7f070064.
   */
  public static final int calretra_textSize_13 = 0x7f070061;

  public static final int calretra_textSize_14 = 0x7f070062;

  public static final int calretra_textSize_15 = 0x7f070063;

  public static final int calretra_textSize_16 = 0x7f070064;

  private R$dimen() {}
}
