/*
 * View resource IDs, grouped by name prefix. Fields are declared in ascending ID order rather than
 * alphabetical order, which is why the asnp and complain entries follow the calretra ones. Most
 * fields are assigned in the static block and read at run time. The custom-dialog, design,
 * download_notify, complain_input_other_divider, test_abc, view_hint and view_target IDs are
 * compile-time constants copied into callers. IDs inside a group are consecutive, but the groups
 * are far apart.
 */
package xyz.calretra.ad;

public final class R$id {
  /**
   * The five addeci and addep IDs open the run at 0x7f090059 and are all set in the static block.
   */
  public static final int addeci_content_tv;

  public static final int addeci_content_wb;

  public static final int addep_fold_iv;

  public static final int addep_item_divider_view;

  public static final int addep_title_tv;

  /**
   * The four custom dialog IDs, 0x7f09005e to 0x7f090061, fall between addep_title_tv (0x7f09005d)
   * and calretra_download_dialog_close_iv (0x7f090062).
   */
  public static final int calretra_custom_dialog_cancel_tv = 0x7f09005e;

  public static final int calretra_custom_dialog_confirm_tv = 0x7f09005f;

  public static final int calretra_custom_dialog_content_tv = 0x7f090060;

  public static final int calretra_custom_dialog_title_tv = 0x7f090061;

  /**
   * The nine download dialog IDs run from 0x7f090062 to 0x7f09006a in field order.
   */
  public static final int calretra_download_dialog_close_iv;

  public static final int calretra_download_dialog_developer_tv;

  public static final int calretra_download_dialog_divider_view;

  public static final int calretra_download_dialog_download_ll;

  public static final int calretra_download_dialog_expand_lv;

  public static final int calretra_download_dialog_icon_iv;

  public static final int calretra_download_dialog_name_tv;

  public static final int calretra_download_dialog_total_layout;

  public static final int calretra_download_dialog_version_tv;

  /**
   * The ieav IDs take 0x7f09006b to 0x7f090070 and the isv IDs take 0x7f090071 to 0x7f090075,
   * ending right before calretra_material_design (0x7f090076).
   */
  public static final int calretra_ieav_container_rl;

  public static final int calretra_ieav_img_iv;

  public static final int calretra_ieav_indicate_arrow_view;

  public static final int calretra_ieav_subtitle_tv;

  public static final int calretra_ieav_title_container_ll;

  public static final int calretra_ieav_title_tv;

  public static final int calretra_isv_container_rl;

  public static final int calretra_isv_img_iv;

  public static final int calretra_isv_indicate_arrow_view;

  public static final int calretra_isv_sub_title;

  public static final int calretra_isv_title;

  /**
   * The two design IDs are inline constants, unlike their statically set neighbours, so changing
   * either value requires every caller to be recompiled.
   */
  public static final int calretra_material_design = 0x7f090076;

  public static final int calretra_wechat_design = 0x7f090077;

  /**
   * The six asnp_download_detail IDs jump ahead to 0x7f090198 through 0x7f09019d.
   */
  public static final int asnp_download_detail_back;

  public static final int asnp_download_detail_content;

  public static final int asnp_download_detail_layout;

  public static final int asnp_download_detail_tab;

  public static final int asnp_download_detail_title;

  public static final int asnp_download_detail_web;

  public static final int complain_dialog_close_view;

  public static final int complain_dialog_container_rl;

  /**
   * This inline constant sits inside the statically set complain run, 0x7f090274 to 0x7f090280,
   * between complain_dialog_container_rl and complain_input_other_edittext.
   */
  public static final int complain_input_other_divider = 0x7f090276;

  public static final int complain_input_other_edittext;

  public static final int complain_item_multi_one_title;

  public static final int complain_normal_ui;

  public static final int complain_other_suggest_layout;

  public static final int complain_other_suggest_number_textview;

  public static final int complain_other_suggest_submit;

  public static final int complain_other_suggest_title;

  public static final int complain_other_suggest_view;

  public static final int complain_reason_item_divider;

  public static final int complain_reasons_list_recycleview;

  /**
   * The four download_notify IDs are consecutive inline constants, 0x7f0902d7 to 0x7f0902da.
   */
  public static final int download_notify_cancel = 0x7f0902d7;

  public static final int download_notify_progress = 0x7f0902d8;

  public static final int download_notify_start = 0x7f0902d9;

  public static final int download_notify_title = 0x7f0902da;

  /**
   * From here on, the IDs are single entries or short runs: guild_layout 0x7f09038e, landing_page
   * 0x7f0906cb to 0x7f0906ce, main_title 0x7f0907a4, slide 0x7f09099c and 0x7f09099d, and
   * sub_title 0x7f0909cd.
   */
  public static final int guild_layout;

  public static final int landing_page_close;

  public static final int landing_page_container;

  public static final int landing_page_divider;

  public static final int landing_page_main;

  public static final int main_title;

  public static final int slide_basic_line;

  public static final int slide_guide_icon;

  public static final int sub_title;

  /**
   * test_abc, view_hint and view_target are inline constants and carry the highest IDs in the
   * class, up to 0x7f090b9e.
   */
  public static final int test_abc = 0x7f0909ec;

  public static final int view_hint = 0x7f090b98;

  public static final int view_target = 0x7f090b9e;

  static {
    // Every field declared without a value must be assigned exactly once in this block, or the
    // class fails to compile; the assignments follow field order.
    addeci_content_tv = 0x7f090059;
    addeci_content_wb = 0x7f09005a;
    addep_fold_iv = 0x7f09005b;
    addep_item_divider_view = 0x7f09005c;
    addep_title_tv = 0x7f09005d;
    calretra_download_dialog_close_iv = 0x7f090062;
    calretra_download_dialog_developer_tv = 0x7f090063;
    calretra_download_dialog_divider_view = 0x7f090064;
    calretra_download_dialog_download_ll = 0x7f090065;
    calretra_download_dialog_expand_lv = 0x7f090066;
    calretra_download_dialog_icon_iv = 0x7f090067;
    calretra_download_dialog_name_tv = 0x7f090068;
    calretra_download_dialog_total_layout = 0x7f090069;
    calretra_download_dialog_version_tv = 0x7f09006a;
    calretra_ieav_container_rl = 0x7f09006b;
    calretra_ieav_img_iv = 0x7f09006c;
    calretra_ieav_indicate_arrow_view = 0x7f09006d;
    calretra_ieav_subtitle_tv = 0x7f09006e;
    calretra_ieav_title_container_ll = 0x7f09006f;
    calretra_ieav_title_tv = 0x7f090070;
    calretra_isv_container_rl = 0x7f090071;
    calretra_isv_img_iv = 0x7f090072;
    calretra_isv_indicate_arrow_view = 0x7f090073;
    calretra_isv_sub_title = 0x7f090074;
    calretra_isv_title = 0x7f090075;
    asnp_download_detail_back = 0x7f090198;
    asnp_download_detail_content = 0x7f090199;
    asnp_download_detail_layout = 0x7f09019a;
    asnp_download_detail_tab = 0x7f09019b;
    asnp_download_detail_title = 0x7f09019c;
    asnp_download_detail_web = 0x7f09019d;
    complain_dialog_close_view = 0x7f090274;
    complain_dialog_container_rl = 0x7f090275;
    complain_input_other_edittext = 0x7f090277;
    complain_item_multi_one_title = 0x7f090278;
    complain_normal_ui = 0x7f090279;
    complain_other_suggest_layout = 0x7f09027a;
    complain_other_suggest_number_textview = 0x7f09027b;
    complain_other_suggest_submit = 0x7f09027c;
    complain_other_suggest_title = 0x7f09027d;
    complain_other_suggest_view = 0x7f09027e;
    complain_reason_item_divider = 0x7f09027f;
    complain_reasons_list_recycleview = 0x7f090280;
    guild_layout = 0x7f09038e;
    landing_page_close = 0x7f0906cb;
    landing_page_container = 0x7f0906cc;
    landing_page_divider = 0x7f0906cd;
    landing_page_main = 0x7f0906ce;
    main_title = 0x7f0907a4;
    slide_basic_line = 0x7f09099c;
    slide_guide_icon = 0x7f09099d;
    sub_title = 0x7f0909cd;
  }

  private R$id() {}
}
