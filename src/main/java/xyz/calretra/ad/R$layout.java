/*
 * Layout resource IDs for the complaint, custom, download and interaction views, the landing page
 * and the download notification. Three fields are inline constants and the other ten are assigned
 * in the static block. Together, all but test run without gaps from 0x7f0c00cc to 0x7f0c00d7,
 * while test (0x7f0c02fe) stands apart.
 */
package xyz.calretra.ad;

public final class R$layout {
  public static final int asnp_complain_dialog;

  public static final int asnp_complain_item_multi_one;

  public static final int asnp_custom_dialog = 0x7f0c00ce;

  public static final int asnp_download_detail_layout;

  public static final int asnp_download_dialog;

  public static final int asnp_download_dialog_expand_child_item;

  public static final int asnp_download_dialog_expand_parent_item;

  public static final int asnp_interaction_euler_angle_view;

  public static final int asnp_interaction_shake_view;

  public static final int asnp_interaction_slide_view;

  public static final int asnp_landing_page_layout;

  public static final int asnp_notification_download = 0x7f0c00d7;

  public static final int test = 0x7f0c02fe;

  static {
    // asnp_custom_dialog (0x7f0c00ce, inline) fills the slot between these two and
    // asnp_download_detail_layout (0x7f0c00cf).
    asnp_complain_dialog = 0x7f0c00cc;
    asnp_complain_item_multi_one = 0x7f0c00cd;
    asnp_download_detail_layout = 0x7f0c00cf;
    asnp_download_dialog = 0x7f0c00d0;
    asnp_download_dialog_expand_child_item = 0x7f0c00d1;
    asnp_download_dialog_expand_parent_item = 0x7f0c00d2;
    asnp_interaction_euler_angle_view = 0x7f0c00d3;
    asnp_interaction_shake_view = 0x7f0c00d4;
    asnp_interaction_slide_view = 0x7f0c00d5;
    asnp_landing_page_layout = 0x7f0c00d6;
  }

  private R$layout() {}
}
