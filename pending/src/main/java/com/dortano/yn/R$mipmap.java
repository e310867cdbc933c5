/*
 * Android mipmap resource identifiers for package com.dortano.yn, one public static final int per
 * image, so code can refer to an image by field name instead of by number. The class holds no
 * state and runs no logic; each field just carries a fixed value. The values run without gaps from
 * 0x7f0e0000 on the first field to 0x7f0e00e8 on the last, one step per field in listing order.
 * All of them share the upper half 0x7f0e, which keeps this set apart from the raw (0x7f0f) and
 * xml (0x7f13) sets beside it.
 */
package com.dortano.yn;

/**
 * Declared final so no subclass can add or hide fields; the dollar sign is part of the class name
 * as written, so every reference spells it out, as in R$mipmap.ic_add.
 */
public final class R$mipmap {
	/**
	 * Private and empty so the class cannot be instantiated from outside; every member is static,
	 * so an instance would carry nothing, and callers read fields through the class name instead.
	 */
	private R$mipmap() {
	}
	
	/**
	 * Offset 0 of the run. A field's value is 0x7f0e0000 plus its position counted from here:
	 * download, the fourth field, is 0x7f0e0003, and visit_pat, the 233rd, is 0x7f0e00e8.
	 */
	public static final int camera_result_cancel = 0x7f0e0000;
	public static final int camera_result_ok = 0x7f0e0001;
	public static final int cross = 0x7f0e0002;
	public static final int download = 0x7f0e0003;
	public static final int focus_pat = 0x7f0e0004;
	public static final int home_bg_top = 0x7f0e0005;
	/**
	 * Each field is a static final int set from a constant expression, so Java treats it as a
	 * compile-time constant and copies the number into any class that reads it. After a value here
	 * changes, code built against the old value keeps the old number until it is recompiled. Being
	 * constants, these fields can also serve as case labels in a switch.
	 */
	public static final int ic_add = 0x7f0e0006;
	public static final int ic_agency_change = 0x7f0e0007;
	public static final int ic_al_bind_pat = 0x7f0e0008;
	public static final int ic_arrow_back_white_24dp = 0x7f0e0009;
	public static final int ic_back = 0x7f0e000a;
	public static final int ic_back_t = 0x7f0e000b;
	public static final int ic_band_weixin = 0x7f0e000c;
	public static final int ic_binding_dev = 0x7f0e000d;
	public static final int ic_blood_fat = 0x7f0e000e;
	public static final int ic_blue_connect = 0x7f0e000f;
	public static final int ic_case_add = 0x7f0e0010;
	public static final int ic_cgm_bg = 0x7f0e0011;
	public static final int ic_cgm_dzr = 0x7f0e0012;
	public static final int ic_cgm_function = 0x7f0e0013;
	public static final int ic_cgm_normal = 0x7f0e0014;
	public static final int ic_cgm_notice = 0x7f0e0015;
	/**
	 * The seven numbered status entries sit at consecutive values 0x7f0e0016 through 0x7f0e001c,
	 * with status1 lowest. Each value is its own literal, so the step of one between them is a
	 * fact of this listing and not a rule the code enforces.
	 */
	public static final int ic_cgm_status1 = 0x7f0e0016;
	public static final int ic_cgm_status2 = 0x7f0e0017;
	public static final int ic_cgm_status3 = 0x7f0e0018;
	public static final int ic_cgm_status4 = 0x7f0e0019;
	public static final int ic_cgm_status5 = 0x7f0e001a;
	public static final int ic_cgm_status6 = 0x7f0e001b;
	public static final int ic_cgm_status7 = 0x7f0e001c;
	public static final int ic_cgm_unconnect = 0x7f0e001d;
	public static final int ic_change_weixin = 0x7f0e001e;
	public static final int ic_data_back = 0x7f0e001f;
	public static final int ic_data_bg = 0x7f0e0020;
	public static final int ic_data_blood = 0x7f0e0021;
	public static final int ic_data_p_bg = 0x7f0e0022;
	public static final int ic_data_patient = 0x7f0e0023;
	public static final int ic_data_pressure = 0x7f0e0024;
	public static final int ic_default = 0x7f0e0025;
	public static final int ic_default_bg = 0x7f0e0026;
	public static final int ic_default_wx = 0x7f0e0027;
	public static final int ic_diagnosis = 0x7f0e0028;
	public static final int ic_dialog_close = 0x7f0e0029;
	public static final int ic_dietary_default = 0x7f0e002a;
	public static final int ic_djz = 0x7f0e002b;
	public static final int ic_draw_success = 0x7f0e002c;
	public static final int ic_drug_delete = 0x7f0e002d;
	public static final int ic_ds = 0x7f0e002e;
	public static final int ic_dw = 0x7f0e002f;
	public static final int ic_empty_health = 0x7f0e0030;
	public static final int ic_ewm = 0x7f0e0031;
	public static final int ic_fh_scan = 0x7f0e0032;
	public static final int ic_fh_wc = 0x7f0e0033;
	public static final int ic_fh_y = 0x7f0e0034;
	public static final int ic_follow_record = 0x7f0e0035;
	public static final int ic_followed = 0x7f0e0036;
	public static final int ic_followup_add = 0x7f0e0037;
	public static final int ic_followup_record = 0x7f0e0038;
	public static final int ic_fwdd = 0x7f0e0039;
	public static final int ic_fwgl = 0x7f0e003a;
	public static final int ic_fz = 0x7f0e003b;
	public static final int ic_fz_extra = 0x7f0e003c;
	public static final int ic_gb = 0x7f0e003d;
	public static final int ic_gm_bind = 0x7f0e003e;
	public static final int ic_goup_info = 0x7f0e003f;
	public static final int ic_group_add = 0x7f0e0040;
	public static final int ic_group_management = 0x7f0e0041;
	public static final int ic_group_message = 0x7f0e0042;
	public static final int ic_group_notice = 0x7f0e0043;
	public static final int ic_health = 0x7f0e0044;
	public static final int ic_health_package = 0x7f0e0045;
	public static final int ic_home_bg = 0x7f0e0046;
	public static final int ic_home_d_bg = 0x7f0e0047;
	public static final int ic_home_nc = 0x7f0e0048;
	public static final int ic_home_notice = 0x7f0e0049;
	public static final int ic_home_right = 0x7f0e004a;
	public static final int ic_home_tag = 0x7f0e004b;
	public static final int ic_indicate_back = 0x7f0e004c;
	public static final int ic_indicate_down = 0x7f0e004d;
	public static final int ic_indicate_right = 0x7f0e004e;
	public static final int ic_indicate_up = 0x7f0e004f;
	public static final int ic_indicate_zwhzbd = 0x7f0e0050;
	public static final int ic_inquiry_complete = 0x7f0e0051;
	public static final int ic_inquiry_ss = 0x7f0e0052;
	public static final int ic_item_selected = 0x7f0e0053;
	public static final int ic_jk = 0x7f0e0054;
	public static final int ic_jt = 0x7f0e0055;
	public static final int ic_jz = 0x7f0e0056;
	public static final int ic_kcf = 0x7f0e0057;
	/**
	 * This entry is at offset 0x58, which is 88 places after the first field, in line with the
	 * one-per-field step.
	 */
	public static final int ic_launcher = 0x7f0e0058;
	public static final int ic_m_fh = 0x7f0e0059;
	public static final int ic_m_fh_select = 0x7f0e005a;
	public static final int ic_m_hz = 0x7f0e005b;
	public static final int ic_m_hz_select = 0x7f0e005c;
	public static final int ic_m_wd = 0x7f0e005d;
	public static final int ic_measure = 0x7f0e005e;
	public static final int ic_medical_add = 0x7f0e005f;
	public static final int ic_medical_delete = 0x7f0e0060;
	public static final int ic_message_close = 0x7f0e0061;
	public static final int ic_msg_notice = 0x7f0e0062;
	public static final int ic_new = 0x7f0e0063;
	public static final int ic_news_collect = 0x7f0e0064;
	public static final int ic_news_sc = 0x7f0e0065;
	public static final int ic_news_share = 0x7f0e0066;
	public static final int ic_no_bp = 0x7f0e0067;
	public static final int ic_notice1 = 0x7f0e0068;
	public static final int ic_ocr_close = 0x7f0e0069;
	public static final int ic_ocr_head = 0x7f0e006a;
	public static final int ic_p_ctl = 0x7f0e006b;
	public static final int ic_p_edu = 0x7f0e006c;
	public static final int ic_p_follow_up = 0x7f0e006d;
	public static final int ic_p_question = 0x7f0e006e;
	public static final int ic_p_rec = 0x7f0e006f;
	public static final int ic_p_send_msg = 0x7f0e0070;
	public static final int ic_patient_call = 0x7f0e0071;
	public static final int ic_patient_member_nodata = 0x7f0e0072;
	public static final int ic_patient_msg = 0x7f0e0073;
	public static final int ic_patient_report = 0x7f0e0074;
	public static final int ic_patient_select = 0x7f0e0075;
	public static final int ic_patient_unselect = 0x7f0e0076;
	public static final int ic_patient_visit = 0x7f0e0077;
	/**
	 * Plain and _select variants of a name, as here and with ic_m_fh or ic_patient_select and
	 * ic_patient_unselect, are separate fields with adjacent values (0x7f0e0078 and 0x7f0e0079
	 * here). The pairing exists only in the names, so code that chooses between them must name
	 * each field itself.
	 */
	public static final int ic_photo = 0x7f0e0078;
	public static final int ic_photo_select = 0x7f0e0079;
	public static final int ic_ps_gz = 0x7f0e007a;
	public static final int ic_ps_notice = 0x7f0e007b;
	public static final int ic_ps_review_notice = 0x7f0e007c;
	public static final int ic_ps_review_pass = 0x7f0e007d;
	public static final int ic_ps_review_unpass = 0x7f0e007e;
	public static final int ic_question = 0x7f0e007f;
	public static final int ic_rlrz = 0x7f0e0080;
	public static final int ic_rztg = 0x7f0e0081;
	public static final int ic_sbgl = 0x7f0e0082;
	public static final int ic_scan_bg = 0x7f0e0083;
	public static final int ic_scan_icon = 0x7f0e0084;
	public static final int ic_scan_iv = 0x7f0e0085;
	public static final int ic_scan_ocr = 0x7f0e0086;
	public static final int ic_scjl = 0x7f0e0087;
	public static final int ic_score_bg = 0x7f0e0088;
	public static final int ic_score_bg_draw = 0x7f0e0089;
	public static final int ic_score_empty = 0x7f0e008a;
	public static final int ic_score_notice = 0x7f0e008b;
	public static final int ic_score_type = 0x7f0e008c;
	public static final int ic_score_withdraw = 0x7f0e008d;
	public static final int ic_search = 0x7f0e008e;
	public static final int ic_search_delete = 0x7f0e008f;
	public static final int ic_select = 0x7f0e0090;
	public static final int ic_send_hj = 0x7f0e0091;
	public static final int ic_setting_package = 0x7f0e0092;
	public static final int ic_shedding_patient = 0x7f0e0093;
	public static final int ic_shift_add = 0x7f0e0094;
	public static final int ic_shift_base = 0x7f0e0095;
	public static final int ic_shift_select = 0x7f0e0096;
	/**
	 * The name is kept exactly as written, and every reader refers to it by this spelling, so
	 * changing it means changing every reference.
	 */
	public static final int ic_splash_botttom = 0x7f0e0097;
	public static final int ic_ss = 0x7f0e0098;
	public static final int ic_sx = 0x7f0e0099;
	public static final int ic_sxfs = 0x7f0e009a;
	public static final int ic_szyy = 0x7f0e009b;
	public static final int ic_tip = 0x7f0e009c;
	public static final int ic_tj = 0x7f0e009d;
	public static final int ic_tjhz = 0x7f0e009e;
	public static final int ic_type_calssify = 0x7f0e009f;
	public static final int ic_u_bind_pat = 0x7f0e00a0;
	public static final int ic_un_measure = 0x7f0e00a1;
	public static final int ic_unbing_dev = 0x7f0e00a2;
	public static final int ic_w_rz = 0x7f0e00a3;
	public static final int ic_wdcf = 0x7f0e00a4;
	public static final int ic_wdpj = 0x7f0e00a5;
	public static final int ic_weight = 0x7f0e00a6;
	public static final int ic_withdraw_close = 0x7f0e00a7;
	public static final int ic_withdraw_info = 0x7f0e00a8;
	public static final int ic_wrz = 0x7f0e00a9;
	public static final int ic_xs = 0x7f0e00aa;
	public static final int ic_yl = 0x7f0e00ab;
	public static final int ic_ysrz = 0x7f0e00ac;
	public static final int ic_zwyyxx = 0x7f0e00ad;
	/**
	 * A number alone says nothing about which image a field stands for. Fields with related names,
	 * such as the abnormal entries at 0x7f0e00ae and 0x7f0e00db, can lie far apart because
	 * position follows the listing and not any pairing of meaning.
	 */
	public static final int icon_abnormal_low = 0x7f0e00ae;
	public static final int icon_bj = 0x7f0e00af;
	public static final int icon_cfdd = 0x7f0e00b0;
	public static final int icon_fanhui = 0x7f0e00b1;
	public static final int icon_fanhui_down = 0x7f0e00b2;
	public static final int icon_fanhui_e = 0x7f0e00b3;
	public static final int icon_fanhui_ext = 0x7f0e00b4;
	public static final int icon_fanhui_up = 0x7f0e00b5;
	public static final int icon_fzgl = 0x7f0e00b6;
	public static final int icon_gg = 0x7f0e00b7;
	public static final int icon_gz = 0x7f0e00b8;
	public static final int icon_gz_xz = 0x7f0e00b9;
	public static final int icon_hz = 0x7f0e00ba;
	public static final int icon_hz_xz = 0x7f0e00bb;
	public static final int icon_hzbd = 0x7f0e00bc;
	public static final int icon_hzbd1 = 0x7f0e00bd;
	public static final int icon_info_nodata = 0x7f0e00be;
	public static final int icon_jkfw = 0x7f0e00bf;
	public static final int icon_jt = 0x7f0e00c0;
	public static final int icon_jtlow = 0x7f0e00c1;
	public static final int icon_left = 0x7f0e00c2;
	public static final int icon_me_bg = 0x7f0e00c3;
	public static final int icon_mz = 0x7f0e00c4;
	public static final int icon_mzgh = 0x7f0e00c5;
	public static final int icon_ns = 0x7f0e00c6;
	public static final int icon_qt = 0x7f0e00c7;
	public static final int icon_right = 0x7f0e00c8;
	public static final int icon_rl = 0x7f0e00c9;
	public static final int icon_spfz = 0x7f0e00ca;
	public static final int icon_sys_msg = 0x7f0e00cb;
	public static final int icon_sz = 0x7f0e00cc;
	public static final int icon_tjbl = 0x7f0e00cd;
	public static final int icon_twfz = 0x7f0e00ce;
	public static final int icon_twzx = 0x7f0e00cf;
	public static final int icon_wd = 0x7f0e00d0;
	public static final int icon_wd_xz = 0x7f0e00d1;
	public static final int icon_xycf = 0x7f0e00d2;
	public static final int icon_yd = 0x7f0e00d3;
	public static final int icon_yf = 0x7f0e00d4;
	public static final int icon_yf_xz = 0x7f0e00d5;
	public static final int icon_yl = 0x7f0e00d6;
	public static final int icon_yl_xz = 0x7f0e00d7;
	public static final int icon_ys = 0x7f0e00d8;
	public static final int icon_yy = 0x7f0e00d9;
	public static final int icon_zy = 0x7f0e00da;
	public static final int icono_abnormal_high = 0x7f0e00db;
	public static final int image_boy_s = 0x7f0e00dc;
	public static final int image_empty = 0x7f0e00dd;
	public static final int image_girl_s = 0x7f0e00de;
	public static final int image_mb = 0x7f0e00df;
	public static final int image_tbg = 0x7f0e00e0;
	public static final int image_ys = 0x7f0e00e1;
	public static final int image_yy = 0x7f0e00e2;
	public static final int image_zwhz = 0x7f0e00e3;
	public static final int image_zwhzbd = 0x7f0e00e4;
	public static final int img_bg = 0x7f0e00e5;
	public static final int img_ewm = 0x7f0e00e6;
	public static final int record_sign = 0x7f0e00e7;
	/**
	 * Last field, at offset 0xe8 (232), so the class holds 233 identifiers. An int below
	 * 0x7f0e0000 or above 0x7f0e00e8 is not one of them, which gives a quick range test when
	 * checking whether a value came from this set.
	 */
	public static final int visit_pat = 0x7f0e00e8;
}
