/*
 * Holds named integer identifiers for the library's drawable images, so other code can refer to a
 * drawable by name instead of by a raw number. Each field is a public static final int. Most of
 * them get their value from a literal where they are declared. Nine `ic_more_*` fields are
 * declared without a value and get it in the static block at the end. Nothing is computed at run
 * time beyond those nine assignments, and no method reads or changes the values.
 */
package ui.drawable;

/**
 * A class to access all the drawables contained in this lib.
 */
public final class DrawableResources
{
    /**
     * Each literal-initialized field is a compile-time constant, so Java copies its value into any
     * class that reads it when that class is compiled. If a value here changes, every caller must
     * be recompiled, or it keeps using the old number. The values rise in declaration order, here
     * starting at 2131230727 and going up by one per field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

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

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    /**
     * Values continue in strict steps of one through this run of `abc_` names. Keeping the order
     * means a new field dropped into the middle would need a value that does not collide with its
     * neighbours.
     */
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
     * The sequence is still contiguous here: `abc_vector_test` is 2131230805 and this field is
     * 2131230806, so the whole block from the first field down to this one has no missing values.
     */
    public static final int ajiantouheh = 2131230806;

    public static final int avd_hide_password = 2131230807;

    public static final int avd_show_password = 2131230808;

    public static final int bar_arrows_left_black = 2131230809;

    public static final int bar_arrows_left_white = 2131230810;

    /**
     * The sequence jumps from 2131230810 on the previous field to 2131230821 here. The values are
     * therefore not a dense index, and code must not assume that field order plus a base number
     * gives the value.
     */
    public static final int bg_text_switch_item = 2131230821;

    public static final int btn_checkbox_checked_mtrl = 2131230826;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230827;

    public static final int btn_checkbox_unchecked_mtrl = 2131230828;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230829;

    public static final int btn_radio_off_mtrl = 2131230830;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230831;

    public static final int btn_radio_on_mtrl = 2131230832;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230833;

    /**
     * Another jump, from 2131230833 to 2131230838. Any lookup should go through these names rather
     * than through arithmetic on neighbouring values.
     */
    public static final int cb_agreement_read = 2131230838;

    public static final int design_fab_background = 2131230859;

    public static final int design_ic_visibility = 2131230860;

    public static final int design_ic_visibility_off = 2131230861;

    public static final int design_password_eye = 2131230862;

    public static final int design_snackbar_background = 2131230863;

    public static final int dialog_loading_bg = 2131230864;

    /**
     * The largest gap in the file so far, from 2131230864 to 2131231016. Since the values are only
     * looked up by name, such gaps have no effect on callers.
     */
    public static final int ic_clock_black_24dp = 2131231016;

    public static final int ic_com_agree_check_n = 2131231017;

    public static final int ic_com_agree_check_s = 2131231018;

    public static final int ic_common_corner_spike = 2131231033;

    public static final int ic_keyboard_black_24dp = 2131231041;

    /**
     * A blank final: it is declared without a value and must be assigned exactly once in the
     * static block below, or the class will not compile. Unlike the literal fields, it is not a
     * compile-time constant. As a result, it cannot be used as a `case` label in a switch or as an
     * annotation element value. Other classes also read it at run time instead of having the
     * number copied in.
     */
    public static final int ic_more_about;

    public static final int ic_more_agreement;

    /**
     * Literal and blank-final fields interleave here. Merging in the static block values, the
     * `ic_more_` run fills 2131231042 through 2131231057 with no gap. For example,
     * `ic_more_agreement` is 2131231043, this field is 2131231044, and
     * `ic_more_baseline_arrow_forward_ios_24` is 2131231045.
     */
    public static final int ic_more_baseline_arrow_back_24 = 2131231044;

    /**
     * Blank final, assigned 2131231045 in the static block. That value sits between the literals
     * on the fields just above (2131231044) and just below (2131231046).
     */
    public static final int ic_more_baseline_arrow_forward_ios_24;

    public static final int ic_more_baseline_privacy_tip_24 = 2131231046;

    public static final int ic_more_black_baseline_settings_24 = 2131231047;

    /**
     * Blank final, assigned 2131231048 in the static block, between
     * `ic_more_black_baseline_settings_24` at 2131231047 and `ic_more_forward_dark` at 2131231049.
     */
    public static final int ic_more_feedback;

    public static final int ic_more_forward_dark = 2131231049;

    /**
     * The next five fields are all blank finals. The static block gives them the consecutive
     * values 2131231050 through 2131231054, which ends one below `ic_more_switch_off` at
     * 2131231055.
     */
    public static final int ic_more_high_praise;

    public static final int ic_more_personal_recommend;

    public static final int ic_more_pr_switch;

    public static final int ic_more_privacy;

    public static final int ic_more_share;

    public static final int ic_more_switch_off = 2131231055;

    public static final int ic_more_switch_on = 2131231056;

    public static final int ic_more_white_baseline_settings_24 = 2131231057;

    public static final int ic_mtrl_checked_circle = 2131231058;

    public static final int ic_mtrl_chip_checked_black = 2131231059;

    public static final int ic_mtrl_chip_checked_circle = 2131231060;

    public static final int ic_mtrl_chip_close_circle = 2131231061;

    /**
     * The sequence jumps again, from 2131231061 to 2131231435. The `material_`, `mtrl_` and
     * `notification_` fields that follow are contiguous up to 2131231471.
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
     * Resumes at 2131231492 after a gap. The `stk_` and `test_custom_background` fields that
     * follow run in steps of one up to 2131231500.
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
     * Skips 2131231501 and then gives the two tooltip frames consecutive values.
     */
    public static final int tooltip_frame_dark = 2131231502;

    public static final int tooltip_frame_light = 2131231503;

    /**
     * The last and highest literal value in the file.
     */
    public static final int utils_toast_bg = 2131231524;

    /**
     * Runs once, when the class is first initialized. It must assign every blank final declared
     * above exactly once: a missing assignment, or a second one, is a compile error. Code that
     * triggers initialization of this class sees these nine fields only after this block
     * completes.
     */
    static
    {
        // Each assignment reproduces the field's place in the ascending `ic_more_` sequence.
        // Changing one to a value already used by another field would make two names refer to the
        // same drawable.
        ic_more_about = 2131231042;
        ic_more_agreement = 2131231043;
        ic_more_baseline_arrow_forward_ios_24 = 2131231045;
        ic_more_feedback = 2131231048;
        ic_more_high_praise = 2131231050;
        ic_more_personal_recommend = 2131231051;
        ic_more_pr_switch = 2131231052;
        ic_more_privacy = 2131231053;
        // Last of the nine assignments. Its value, 2131231054, is exactly one below
        // `ic_more_switch_off`, which closes the contiguous run of `ic_more_` values.
        ic_more_share = 2131231054;
    }
}
