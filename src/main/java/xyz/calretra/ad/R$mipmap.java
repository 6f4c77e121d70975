/*
 * Mipmap icon IDs from 0x7f0e0001 to 0x7f0e0006; the two arrow icons are set in the static block,
 * so callers read them at run time.
 */
package xyz.calretra.ad;

public final class R$mipmap {
  public static final int asnp_icon_arrow_fold;

  public static final int asnp_icon_arrow_unfold;

  public static final int asnp_icon_close = 0x7f0e0003;

  public static final int asnp_icon_download = 0x7f0e0004;

  public static final int asnp_interaction_icon_euler_angle = 0x7f0e0005;

  public static final int asnp_interaction_icon_shake = 0x7f0e0006;

  static {
    asnp_icon_arrow_fold = 0x7f0e0001;
    asnp_icon_arrow_unfold = 0x7f0e0002;
  }

  private R$mipmap() {}
}
