/*
 * Maps names to int identifiers for drawable resources through public static final fields whose
 * values share the upper bits 0x7f08, rise strictly with declaration order and are all distinct.
 * Most fields are constant expressions that the Java compiler copies into any class using them, so
 * editing one requires recompiling those classes. Six are blank finals assigned once in the static
 * block at class initialization; their values fit the same ascending order, but they are not
 * constant expressions, so they cannot be switch case labels or annotation values.
 */
package app.ui.resources;

/**
 * Final and holding only static fields, so nothing extends it and callers read identifiers
 * directly, such as DrawableRes.abc_vector_test giving 0x7f080055.
 */
public final class DrawableRes {
    /**
     * Lowest value in the class; the low sixteen bits start at 0x0007 here and climb to 0x030F at
     * the last field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    public static final int abc_action_bar_item_background_material = 0x7f080008;

    public static final int abc_btn_borderless_material = 0x7f080009;

    public static final int abc_btn_check_material = 0x7f08000A;

    public static final int abc_btn_check_material_anim = 0x7f08000B;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000C;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000D;

    public static final int abc_btn_colored_material = 0x7f08000E;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000F;

    public static final int abc_btn_radio_material = 0x7f080010;

    public static final int abc_btn_radio_material_anim = 0x7f080011;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

    public static final int abc_cab_background_internal_bg = 0x7f080016;

    public static final int abc_cab_background_top_material = 0x7f080017;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

    public static final int abc_control_background_material = 0x7f080019;

    public static final int abc_dialog_material_background = 0x7f08001A;

    public static final int abc_edit_text_material = 0x7f08001B;

    public static final int abc_ic_ab_back_material = 0x7f08001C;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001D;

    public static final int abc_ic_clear_material = 0x7f08001E;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001F;

    public static final int abc_ic_go_search_api_material = 0x7f080020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_overflow_material = 0x7f080023;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_search_api_material = 0x7f080027;

    public static final int abc_ic_voice_search_api_material = 0x7f080028;

    public static final int abc_item_background_holo_dark = 0x7f080029;

    public static final int abc_item_background_holo_light = 0x7f08002A;

    public static final int abc_list_divider_material = 0x7f08002B;

    public static final int abc_list_divider_mtrl_alpha = 0x7f08002C;

    public static final int abc_list_focused_holo = 0x7f08002D;

    public static final int abc_list_longpressed_holo = 0x7f08002E;

    public static final int abc_list_pressed_holo_dark = 0x7f08002F;

    public static final int abc_list_pressed_holo_light = 0x7f080030;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

    public static final int abc_list_selector_holo_dark = 0x7f080035;

    public static final int abc_list_selector_holo_light = 0x7f080036;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

    public static final int abc_popup_background_mtrl_mult = 0x7f080038;

    public static final int abc_ratingbar_indicator_material = 0x7f080039;

    public static final int abc_ratingbar_material = 0x7f08003A;

    public static final int abc_ratingbar_small_material = 0x7f08003B;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003C;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003D;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003E;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003F;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

    public static final int abc_seekbar_thumb_material = 0x7f080041;

    public static final int abc_seekbar_tick_mark_material = 0x7f080042;

    public static final int abc_seekbar_track_material = 0x7f080043;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

    public static final int abc_spinner_textfield_background_material = 0x7f080045;

    /**
     * The sequence is ascending but not contiguous: after 0x7f080045 the next value is 0x7f080048,
     * so an identifier cannot be found by adding one to its neighbour.
     */
    public static final int abc_switch_thumb_material = 0x7f080048;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

    public static final int abc_tab_indicator_material = 0x7f08004A;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004B;

    public static final int abc_text_cursor_material = 0x7f08004C;

    /**
     * Another jump, from 0x7f08004C to 0x7f080050; declaration order still matches numeric order.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

    public static final int abc_textfield_search_material = 0x7f080054;

    public static final int abc_vector_test = 0x7f080055;

    /**
     * Values step from 0x7f080055 to 0x7f080057 and then to 0x7f08006A at the next field but one,
     * so gaps of different sizes appear.
     */
    public static final int avd_hide_password = 0x7f080057;

    public static final int avd_show_password = 0x7f080058;

    public static final int btn_checkbox_checked_mtrl = 0x7f08006A;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006B;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08006C;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006D;

    public static final int btn_radio_off_mtrl = 0x7f08006E;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006F;

    public static final int btn_radio_on_mtrl = 0x7f080070;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080071;

    /**
     * Starts a run of five consecutive values, 0x7f08008B through 0x7f08008F, whose fourth member
     * is set in the static block rather than here.
     */
    public static final int design_fab_background = 0x7f08008B;

    public static final int design_ic_visibility = 0x7f08008C;

    public static final int design_ic_visibility_off = 0x7f08008D;

    /**
     * Blank final given 0x7f08008E in the static block; reading it from another class triggers
     * class initialization, which runs that block before the value is returned.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 0x7f08008F;

    /**
     * Jump from 0x7f08008F to 0x7f080128; the next gaps are 0x19 and 0x11 before the run starting
     * at 0x7f080152.
     */
    public static final int ic_clock_black_24dp = 0x7f080128;

    public static final int ic_keyboard_black_24dp = 0x7f080141;

    public static final int ic_mtrl_checked_circle = 0x7f080152;

    public static final int ic_mtrl_chip_checked_black = 0x7f080153;

    public static final int ic_mtrl_chip_checked_circle = 0x7f080154;

    public static final int ic_mtrl_chip_close_circle = 0x7f080155;

    /**
     * Follows 0x7f080155 with 0x7f0802CB, the widest gap between adjacent values here, then a run
     * through 0x7f0802D4 that includes two blank finals.
     */
    public static final int material_cursor_drawable = 0x7f0802CB;

    /**
     * Set to 0x7f0802CC in the static block, between 0x7f0802CB above and 0x7f0802CD below.
     */
    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp = 0x7f0802CD;

    /**
     * Set to 0x7f0802CE in the static block, keeping the run from 0x7f0802CB to 0x7f0802D4
     * unbroken.
     */
    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802CF;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802D0;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802D1;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802D2;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802D3;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802D4;

    /**
     * After 0x7f0802D4 the values resume at 0x7f0802D9 and run without gaps to 0x7f0802EF, three
     * of them assigned in the static block.
     */
    public static final int mtrl_dialog_background = 0x7f0802D9;

    /**
     * Blank final set to 0x7f0802DA; like the other five, it is not a constant expression, so code
     * that dispatches on identifiers must test it with an if statement instead of a case label.
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down = 0x7f0802DB;

    public static final int mtrl_ic_arrow_drop_up = 0x7f0802DC;

    /**
     * Set to 0x7f0802DD in the static block, between 0x7f0802DC and 0x7f0802DE.
     */
    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_error = 0x7f0802DE;

    public static final int mtrl_navigation_bar_item_background = 0x7f0802DF;

    public static final int mtrl_popupmenu_background = 0x7f0802E0;

    public static final int mtrl_popupmenu_background_dark = 0x7f0802E1;

    public static final int mtrl_tabs_default_indicator = 0x7f0802E2;

    /**
     * Set to 0x7f0802E3 in the static block, the last of the six blank finals in declaration
     * order.
     */
    public static final int navigation_empty_icon;

    public static final int notification_action_background = 0x7f0802E4;

    public static final int notification_bg = 0x7f0802E5;

    public static final int notification_bg_low = 0x7f0802E6;

    public static final int notification_bg_low_normal = 0x7f0802E7;

    public static final int notification_bg_low_pressed = 0x7f0802E8;

    public static final int notification_bg_normal = 0x7f0802E9;

    public static final int notification_bg_normal_pressed = 0x7f0802EA;

    public static final int notification_icon_background = 0x7f0802EB;

    public static final int notification_template_icon_bg = 0x7f0802EC;

    public static final int notification_template_icon_low_bg = 0x7f0802ED;

    public static final int notification_tile_bg = 0x7f0802EE;

    public static final int notify_panel_notification_icon_bg = 0x7f0802EF;

    /**
     * Values skip from 0x7f0802EF to 0x7f08030C, then from 0x7f08030C to 0x7f08030E for the next
     * field.
     */
    public static final int test_custom_background = 0x7f08030C;

    public static final int tooltip_frame_dark = 0x7f08030E;

    /**
     * Highest value in the class, 0x7f08030F, ending the ascending sequence that starts at
     * 0x7f080007.
     */
    public static final int tooltip_frame_light = 0x7f08030F;

    static {
        // Runs once when the class initializes; Java requires each of the six blank finals to be
        // assigned exactly once here, so removing or repeating a line fails compilation.
        design_password_eye = 0x7f08008E;
        material_ic_calendar_black_24dp = 0x7f0802CC;
        material_ic_edit_black_24dp = 0x7f0802CE;
        // Assignment order here does not affect the results, since no statement reads another
        // field.
        mtrl_dropdown_arrow = 0x7f0802DA;
        mtrl_ic_cancel = 0x7f0802DD;
        navigation_empty_icon = 0x7f0802E3;
    }
}
