/*
 * String resource IDs for the download, complaint, install and webview text. Fields set in the
 * static block are read at run time, while the others are inlined into callers. IDs rise in field
 * order from 0x7f110033 to 0x7f11004a.
 */
package xyz.calretra.ad;

public final class R$string {
  public static final int calretra_app_intro_info;

  public static final int calretra_app_not_install = 0x7f110034;

  public static final int calretra_app_permission;

  public static final int calretra_app_privacy_policy;

  public static final int calretra_click_install = 0x7f110037;

  public static final int calretra_complaint = 0x7f110038;

  public static final int calretra_complaint_result_text = 0x7f110039;

  public static final int calretra_developer;

  public static final int calretra_dialog_cancel = 0x7f11003b;

  public static final int calretra_dialog_done = 0x7f11003c;

  public static final int calretra_dialog_download_immediately = 0x7f11003d;

  public static final int calretra_dialog_text_hint = 0x7f11003e;

  public static final int calretra_dialog_tip = 0x7f11003f;

  public static final int calretra_download_complete = 0x7f110040;

  public static final int calretra_download_error = 0x7f110041;

  public static final int calretra_download_progress = 0x7f110042;

  /**
   * This ID skips 0x7f110043, and no field here holds 0x7f110045 or 0x7f110046 either, so the
   * string IDs are not contiguous.
   */
  public static final int calretra_now_downloading = 0x7f110044;

  public static final int calretra_version_code;

  public static final int calretra_webview_close_text = 0x7f110048;

  public static final int calretra_will_open_the_third_app = 0x7f110049;

  public static final int calretra_wrong_sliding_direction = 0x7f11004a;

  static {
    // Each field declared without a value must be assigned exactly once in this block for the
    // class to compile.
    calretra_app_intro_info = 0x7f110033;
    calretra_app_permission = 0x7f110035;
    calretra_app_privacy_policy = 0x7f110036;
    calretra_developer = 0x7f11003a;
    // The value 0x7f110047 sits just below calretra_webview_close_text, which is 0x7f110048 and set
    // inline.
    calretra_version_code = 0x7f110047;
  }

  private R$string() {}
}
