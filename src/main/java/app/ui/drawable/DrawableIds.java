/*
 * Holds a flat table of named int constants and nothing else: there are no methods and no instance
 * state. Most fields get their value inline, which makes them compile-time constants that the Java
 * compiler copies into any class that reads them. The twenty-four ic_ck_ fields with no
 * initializer are blank finals filled in by the static block at the end, so other classes fetch
 * those at run time, and that read triggers this class's initialization. Taken in declaration
 * order, with each static-block value placed at its field, the values strictly increase, so no two
 * fields share one.
 */
package app.ui.drawable;

/**
 * Being final, the class cannot be subclassed; because no constructor is declared, Java supplies a
 * public no-argument one, though an instance would carry no state of its own.
 */
public final class DrawableIds {
  /**
   * An inline initializer like this makes the field a constant variable: callers compile the
   * literal 2131230727 into their own bytecode, so a change here reaches them only after they are
   * recompiled as well.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  /**
   * From 2131230727 the abc_ fields rise by exactly one per field, 79 fields ending at 2131230805,
   * so adding a field inside this run while keeping values distinct and ascending means shifting
   * every later value.
   */
  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  /**
   * The two switch fields continue the run at 2131230740 and 2131230741, directly after the radio
   * pair at 2131230738 and 2131230739.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_voice_search_api_material = 2131230760;

  public static final int abc_item_background_holo_dark = 2131230761;

  public static final int abc_item_background_holo_light = 2131230762;

  public static final int abc_list_divider_material = 2131230763;

  public static final int abc_list_divider_mtrl_alpha = 2131230764;

  public static final int abc_list_focused_holo = 2131230765;

  public static final int abc_list_longpressed_holo = 2131230766;

  public static final int abc_list_pressed_holo_dark = 2131230767;

  public static final int abc_list_pressed_holo_light = 2131230768;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

  public static final int abc_list_selector_background_transition_holo_light = 2131230770;

  public static final int abc_list_selector_disabled_holo_dark = 2131230771;

  public static final int abc_list_selector_disabled_holo_light = 2131230772;

  public static final int abc_list_selector_holo_dark = 2131230773;

  public static final int abc_list_selector_holo_light = 2131230774;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

  public static final int abc_popup_background_mtrl_mult = 2131230776;

  public static final int abc_ratingbar_indicator_material = 2131230777;

  public static final int abc_ratingbar_material = 2131230778;

  public static final int abc_ratingbar_small_material = 2131230779;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

  public static final int abc_seekbar_thumb_material = 2131230785;

  public static final int abc_seekbar_tick_mark_material = 2131230786;

  public static final int abc_seekbar_track_material = 2131230787;

  public static final int abc_spinner_mtrl_am_alpha = 2131230788;

  public static final int abc_spinner_textfield_background_material = 2131230789;

  public static final int abc_star_black_48dp = 2131230790;

  public static final int abc_star_half_black_48dp = 2131230791;

  public static final int abc_switch_thumb_material = 2131230792;

  public static final int abc_switch_track_mtrl_alpha = 2131230793;

  public static final int abc_tab_indicator_material = 2131230794;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

  public static final int abc_text_cursor_material = 2131230796;

  public static final int abc_text_select_handle_left_mtrl = 2131230797;

  public static final int abc_text_select_handle_middle_mtrl = 2131230798;

  public static final int abc_text_select_handle_right_mtrl = 2131230799;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

  public static final int abc_textfield_default_mtrl_alpha = 2131230801;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_material = 2131230804;

  public static final int abc_vector_test = 2131230805;

  /**
   * The contiguous run carries on past abc_vector_test, from 2131230806 here through 2131230814 at
   * bg_common_white_stroke_corner_3.
   */
  public static final int ajiantouheh = 2131230806;

  public static final int avd_hide_password = 2131230807;

  public static final int avd_show_password = 2131230808;

  public static final int bar_arrows_left_black = 2131230809;

  public static final int bar_arrows_left_white = 2131230810;

  public static final int bg_ck_rl_filter = 2131230811;

  public static final int bg_common_dark_stroke_corner_3 = 2131230812;

  public static final int bg_common_white_corner_10 = 2131230813;

  public static final int bg_common_white_stroke_corner_3 = 2131230814;

  /**
   * The sequence jumps from 2131230814 to 2131230821 here, so no field in this class holds
   * 2131230815 through 2131230820.
   */
  public static final int bg_text_switch_item = 2131230821;

  /**
   * Another gap: 2131230822 to 2131230825 are skipped, and the eight checkbox and radio fields
   * then run 2131230826 to 2131230833.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230826;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230827;

  public static final int btn_checkbox_unchecked_mtrl = 2131230828;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230829;

  public static final int btn_radio_off_mtrl = 2131230830;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230831;

  public static final int btn_radio_on_mtrl = 2131230832;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230833;

  /**
   * 2131230834 and 2131230835 are not used by any field; the cameraview pair and cb_agreement_read
   * take 2131230836 to 2131230838.
   */
  public static final int cameraview_focus_marker_fill = 2131230836;

  public static final int cameraview_focus_marker_outline = 2131230837;

  public static final int cb_agreement_read = 2131230838;

  /**
   * After 2131230838 the next value held here is 2131230859, and the design_ and dialog_ fields
   * run one apart up to 2131230864.
   */
  public static final int design_fab_background = 2131230859;

  public static final int design_ic_visibility = 2131230860;

  public static final int design_ic_visibility_off = 2131230861;

  public static final int design_password_eye = 2131230862;

  public static final int design_snackbar_background = 2131230863;

  public static final int dialog_loading_bg = 2131230864;

  /**
   * The largest jump so far, from 2131230864 to 2131230967, precedes this field.
   */
  public static final int ic_baseline_more_horiz_white_32 = 2131230967;

  /**
   * Declared without an initializer, this is a blank final: the compiler requires exactly one
   * assignment, which the static block gives as 2131230968, so the field is not a constant
   * expression and cannot serve as a case label in another class's switch.
   */
  public static final int ic_ck_altimeter_help1;

  public static final int ic_ck_altimeter_help2;

  public static final int ic_ck_am_back = 2131230970;

  public static final int ic_ck_am_help = 2131230971;

  /**
   * Another blank final; its static-block value 2131230972 falls between its inline neighbours
   * 2131230971 and 2131230973, which keeps the ascending order unbroken.
   */
  public static final int ic_ck_baseline_filter_24;

  public static final int ic_ck_baxin = 2131230973;

  public static final int ic_ck_black_camera_kit = 2131230974;

  public static final int ic_ck_blue_camera_kit = 2131230975;

  public static final int ic_ck_brightness = 2131230976;

  public static final int ic_ck_brightness_thumb = 2131230977;

  /**
   * These three blank finals receive 2131230978, 2131230979 and 2131230980 in the static block,
   * filling the space between ic_ck_brightness_thumb at 2131230977 and ic_ck_circle_record_flag at
   * 2131230981.
   */
  public static final int ic_ck_bx_dibu;

  public static final int ic_ck_bx_dingbu;

  public static final int ic_ck_bx_ground;

  public static final int ic_ck_circle_record_flag = 2131230981;

  public static final int ic_ck_cirle_err = 2131230982;

  public static final int ic_ck_cirle_right = 2131230983;

  public static final int ic_ck_dark_circle_close = 2131230984;

  public static final int ic_ck_edit = 2131230985;

  public static final int ic_ck_filter = 2131230986;

  /**
   * The six flash fields and the four after them are all blank finals, taking consecutive values
   * 2131230987 to 2131230996 in declaration order.
   */
  public static final int ic_ck_flash_auto;

  public static final int ic_ck_flash_close;

  public static final int ic_ck_flash_off;

  public static final int ic_ck_flash_on;

  public static final int ic_ck_flash_open;

  public static final int ic_ck_flash_torch;

  public static final int ic_ck_id_drive;

  public static final int ic_ck_id_yyzz;

  public static final int ic_ck_idcard_n;

  public static final int ic_ck_idcard_p;

  public static final int ic_ck_input_height_tip = 2131230997;

  public static final int ic_ck_jiao_shang = 2131230998;

  public static final int ic_ck_jiao_xia = 2131230999;

  public static final int ic_ck_measure_done = 2131231000;

  /**
   * A blank final assigned 2131231001, one above the inline ic_ck_measure_done and one below
   * ic_ck_pic_mode, which is also a blank final.
   */
  public static final int ic_ck_measure_done_s;

  public static final int ic_ck_pic_mode;

  public static final int ic_ck_pre_step = 2131231003;

  public static final int ic_ck_red_camera_kit = 2131231004;

  /**
   * The record pair receives 2131231005 and 2131231006, between the inline ic_ck_red_camera_kit at
   * 2131231004 and ic_ck_switch_camera at 2131231007.
   */
  public static final int ic_ck_start_record;

  public static final int ic_ck_stop_record;

  public static final int ic_ck_switch_camera = 2131231007;

  public static final int ic_ck_take_button = 2131231008;

  /**
   * These three blank finals get 2131231009 to 2131231011 from the static block, directly after
   * ic_ck_take_button at 2131231008.
   */
  public static final int ic_ck_take_pic;

  public static final int ic_ck_tap_off;

  public static final int ic_ck_tap_on;

  public static final int ic_ck_transparent_blue = 2131231012;

  public static final int ic_ck_video_mode;

  public static final int ic_ck_white_camera_kit = 2131231014;

  public static final int ic_ck_yellow_camera_kit = 2131231015;

  public static final int ic_clock_black_24dp = 2131231016;

  public static final int ic_com_agree_check_n = 2131231017;

  public static final int ic_com_agree_check_s = 2131231018;

  public static final int ic_common_baseline_arrow_black_back_24 = 2131231019;

  public static final int ic_common_baseline_arrow_black_back_ios_24 = 2131231020;

  /**
   * 2131231021 is skipped between the black back-arrow pair and this field, so the run resumes at
   * 2131231022.
   */
  public static final int ic_common_baseline_arrow_gray_back_24 = 2131231022;

  public static final int ic_common_baseline_arrow_gray_forward_ios_24 = 2131231023;

  public static final int ic_common_baseline_arrow_white_back_24 = 2131231024;

  public static final int ic_common_baseline_arrow_white_back_ios_24 = 2131231025;

  public static final int ic_common_baseline_arrow_white_forward_ios_24 = 2131231026;

  public static final int ic_common_baseline_close_24 = 2131231027;

  public static final int ic_common_baseline_gray_redo_32 = 2131231028;

  public static final int ic_common_baseline_gray_undo_32 = 2131231029;

  public static final int ic_common_baseline_keyboard_gray_arrow_down_24 = 2131231030;

  public static final int ic_common_baseline_keyboard_gray_arrow_up_24 = 2131231031;

  public static final int ic_common_baseline_more_vert_black_32 = 2131231032;

  public static final int ic_common_corner_spike = 2131231033;

  public static final int ic_common_gray_copy = 2131231034;

  public static final int ic_common_no_data = 2131231035;

  /**
   * The values jump from 2131231035 to 2131231041 here, leaving five unused by this class.
   */
  public static final int ic_keyboard_black_24dp = 2131231041;

  /**
   * A further jump from 2131231041 to 2131231058; the four ic_mtrl_ fields then run one apart to
   * 2131231061.
   */
  public static final int ic_mtrl_checked_circle = 2131231058;

  public static final int ic_mtrl_chip_checked_black = 2131231059;

  public static final int ic_mtrl_chip_checked_circle = 2131231060;

  public static final int ic_mtrl_chip_close_circle = 2131231061;

  /**
   * After a jump from 2131231061, the jz_ fields start at 2131231184 and run contiguously, 46
   * fields ending at 2131231229.
   */
  public static final int jz_add_volume = 2131231184;

  public static final int jz_back_normal = 2131231185;

  public static final int jz_back_pressed = 2131231186;

  public static final int jz_back_tiny_normal = 2131231187;

  public static final int jz_back_tiny_pressed = 2131231188;

  public static final int jz_backward_icon = 2131231189;

  /**
   * Values follow the order of the names as written, not the numbers inside them:
   * jz_battery_level_100 gets 2131231191, between level_10 at 2131231190 and level_30 at
   * 2131231192.
   */
  public static final int jz_battery_level_10 = 2131231190;

  public static final int jz_battery_level_100 = 2131231191;

  public static final int jz_battery_level_30 = 2131231192;

  public static final int jz_battery_level_50 = 2131231193;

  public static final int jz_battery_level_70 = 2131231194;

  public static final int jz_battery_level_90 = 2131231195;

  public static final int jz_bottom_bg = 2131231196;

  public static final int jz_bottom_progress = 2131231197;

  public static final int jz_bottom_seek_poster = 2131231198;

  public static final int jz_bottom_seek_progress = 2131231199;

  public static final int jz_brightness_video = 2131231200;

  public static final int jz_clarity_popwindow_bg = 2131231201;

  public static final int jz_click_back_selector = 2131231202;

  public static final int jz_click_back_tiny_selector = 2131231203;

  public static final int jz_click_pause_selector = 2131231204;

  public static final int jz_click_play_selector = 2131231205;

  public static final int jz_click_replay_selector = 2131231206;

  public static final int jz_click_share_selector = 2131231207;

  public static final int jz_close_volume = 2131231208;

  public static final int jz_dialog_progress = 2131231209;

  public static final int jz_dialog_progress_bg = 2131231210;

  public static final int jz_enlarge = 2131231211;

  public static final int jz_forward_icon = 2131231212;

  public static final int jz_loading = 2131231213;

  public static final int jz_loading_bg = 2131231214;

  public static final int jz_pause_normal = 2131231215;

  public static final int jz_pause_pressed = 2131231216;

  public static final int jz_play_normal = 2131231217;

  public static final int jz_play_pressed = 2131231218;

  public static final int jz_restart_normal = 2131231219;

  public static final int jz_restart_pressed = 2131231220;

  public static final int jz_retry = 2131231221;

  public static final int jz_seek_poster_normal = 2131231222;

  public static final int jz_seek_poster_pressed = 2131231223;

  public static final int jz_share_normal = 2131231224;

  public static final int jz_share_pressed = 2131231225;

  public static final int jz_shrink = 2131231226;

  public static final int jz_title_bg = 2131231227;

  public static final int jz_volume_icon = 2131231228;

  public static final int jz_volume_progress_bg = 2131231229;

  /**
   * A jump from 2131231229 to 2131231435 precedes the ten material_ fields, which run through
   * 2131231444.
   */
  public static final int material_cursor_drawable = 2131231435;

  public static final int material_ic_calendar_black_24dp = 2131231436;

  public static final int material_ic_clear_black_24dp = 2131231437;

  public static final int material_ic_edit_black_24dp = 2131231438;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231439;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231440;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231441;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231442;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231443;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231444;

  /**
   * 2131231445 to 2131231448 are skipped; the fields from here through
   * notify_panel_notification_icon_bg run one apart, 2131231449 to 2131231471.
   */
  public static final int mtrl_dialog_background = 2131231449;

  public static final int mtrl_dropdown_arrow = 2131231450;

  public static final int mtrl_ic_arrow_drop_down = 2131231451;

  public static final int mtrl_ic_arrow_drop_up = 2131231452;

  public static final int mtrl_ic_cancel = 2131231453;

  public static final int mtrl_ic_error = 2131231454;

  public static final int mtrl_navigation_bar_item_background = 2131231455;

  public static final int mtrl_popupmenu_background = 2131231456;

  public static final int mtrl_popupmenu_background_dark = 2131231457;

  public static final int mtrl_tabs_default_indicator = 2131231458;

  public static final int navigation_empty_icon = 2131231459;

  public static final int notification_action_background = 2131231460;

  public static final int notification_bg = 2131231461;

  public static final int notification_bg_low = 2131231462;

  public static final int notification_bg_low_normal = 2131231463;

  public static final int notification_bg_low_pressed = 2131231464;

  public static final int notification_bg_normal = 2131231465;

  public static final int notification_bg_normal_pressed = 2131231466;

  public static final int notification_icon_background = 2131231467;

  public static final int notification_template_icon_bg = 2131231468;

  public static final int notification_template_icon_low_bg = 2131231469;

  public static final int notification_tile_bg = 2131231470;

  public static final int notify_panel_notification_icon_bg = 2131231471;

  /**
   * The value jumps from 2131231471 to 2131231481 for this single field.
   */
  public static final int rsb_default_thumb = 2131231481;

  /**
   * After another gap, the stk_ fields and test_custom_background run contiguously from 2131231492
   * to 2131231500.
   */
  public static final int stk_agreement_no_agree_6 = 2131231492;

  public static final int stk_dlg_close = 2131231493;

  public static final int stk_xpopup_confirm_1 = 2131231494;

  public static final int stk_xpopup_confirm_2 = 2131231495;

  public static final int stk_xpopup_confirm_3 = 2131231496;

  public static final int stk_xpopup_header_1 = 2131231497;

  public static final int stk_xpopup_header_2 = 2131231498;

  public static final int stk_xpopup_header_3 = 2131231499;

  public static final int test_custom_background = 2131231500;

  /**
   * 2131231501 is skipped, and the two tooltip fields take 2131231502 and 2131231503.
   */
  public static final int tooltip_frame_dark = 2131231502;

  public static final int tooltip_frame_light = 2131231503;

  public static final int utils_toast_bg = 2131231524;

  /**
   * This is the largest value in the class, 2131231556, reached after a jump from 2131231524.
   */
  public static final int wood = 2131231556;

  static {
    // Runs once, when the class is initialized, and assigns each of the 24 blank finals exactly
    // once; leaving out a line or assigning a field a second time is a compile error, and these
    // assignments, unlike the inline ones, are not copied into callers at compile time.
    ic_ck_altimeter_help1 = 2131230968;
    ic_ck_altimeter_help2 = 2131230969;
    ic_ck_baseline_filter_24 = 2131230972;
    ic_ck_bx_dibu = 2131230978;
    ic_ck_bx_dingbu = 2131230979;
    ic_ck_bx_ground = 2131230980;
    // The flash fields get consecutive values in the same order in which they are declared,
    // 2131230987 for ic_ck_flash_auto up to 2131230992 for ic_ck_flash_torch.
    ic_ck_flash_auto = 2131230987;
    ic_ck_flash_close = 2131230988;
    ic_ck_flash_off = 2131230989;
    ic_ck_flash_on = 2131230990;
    ic_ck_flash_open = 2131230991;
    ic_ck_flash_torch = 2131230992;
    // The id fields continue the same run, 2131230993 to 2131230996, ending one below the inline
    // ic_ck_input_height_tip at 2131230997.
    ic_ck_id_drive = 2131230993;
    ic_ck_id_yyzz = 2131230994;
    ic_ck_idcard_n = 2131230995;
    ic_ck_idcard_p = 2131230996;
    // ic_ck_measure_done_s and ic_ck_pic_mode take 2131231001 and 2131231002, sitting between the
    // inline values 2131231000 and 2131231003.
    ic_ck_measure_done_s = 2131231001;
    ic_ck_pic_mode = 2131231002;
    // The record pair fills 2131231005 and 2131231006, and the take and tap fields below fill
    // 2131231009 to 2131231011, leaving the inline ic_ck_switch_camera and ic_ck_take_button at
    // 2131231007 and 2131231008 in between.
    ic_ck_start_record = 2131231005;
    ic_ck_stop_record = 2131231006;
    ic_ck_take_pic = 2131231009;
    ic_ck_tap_off = 2131231010;
    ic_ck_tap_on = 2131231011;
    // The last blank final gets 2131231013, one below the inline ic_ck_white_camera_kit at
    // 2131231014, so once this block ends every field in the class holds its value.
    ic_ck_video_mode = 2131231013;
  }
}
