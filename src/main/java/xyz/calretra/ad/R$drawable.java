/*
 * Drawable resource IDs that mix inline constants with fields filled in the static block. Fields
 * set in the static block are not compile-time constants, so they are read at run time and cannot
 * be used as switch case labels. Across both kinds, the IDs run consecutively from 0x7f0800f5 to
 * 0x7f080106.
 */
package xyz.calretra.ad;

public final class R$drawable {
  public static final int asnp_ad_logo;

  public static final int asnp_complain_dialog_close = 0x7f0800f6;

  public static final int asnp_complain_edit_suggest = 0x7f0800f7;

  public static final int asnp_complaint_dialog_shape;

  public static final int asnp_complaint_dialog_shape_black;

  public static final int asnp_complaint_edittext_bg = 0x7f0800fa;

  public static final int asnp_complaint_edittext_cursor = 0x7f0800fb;

  public static final int asnp_custom_dialog_shape = 0x7f0800fc;

  public static final int asnp_divider_dotted_line = 0x7f0800fd;

  public static final int asnp_download_button_shape = 0x7f0800fe;

  public static final int asnp_download_dialog_shape = 0x7f0800ff;

  public static final int asnp_hand = 0x7f080100;

  public static final int asnp_icon_back_left = 0x7f080101;

  public static final int asnp_interaction_icon_close;

  public static final int asnp_scrollbar = 0x7f080103;

  public static final int asnp_video_replay_icon;

  public static final int asnp_voice_off;

  public static final int asnp_voice_on;

  static {
    // Each assignment fills a slot between the inline constants; for example, asnp_ad_logo
    // (0x7f0800f5) sits just before asnp_complain_dialog_close (0x7f0800f6).
    asnp_ad_logo = 0x7f0800f5;
    asnp_complaint_dialog_shape = 0x7f0800f8;
    asnp_complaint_dialog_shape_black = 0x7f0800f9;
    asnp_interaction_icon_close = 0x7f080102;
    asnp_video_replay_icon = 0x7f080104;
    asnp_voice_off = 0x7f080105;
    asnp_voice_on = 0x7f080106;
  }

  private R$drawable() {}
}
