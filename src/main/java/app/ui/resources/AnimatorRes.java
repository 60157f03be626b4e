/*
 * Holds int identifiers for animation resources as public static final fields whose values share
 * the upper bits 0x7f02 and rise with declaration order. Four are blank finals set in the static
 * block when the class initializes, so unlike the rest they are not copied into calling classes at
 * compile time.
 */
package app.ui.resources;

public final class AnimatorRes {
    public static final int design_appbar_state_list_animator = 0x7f020000;
    /**
     * Set to 0x7f020001 in the static block, between 0x7f020000 above and 0x7f020009 below; not
     * being a constant expression, it cannot be a switch case label.
     */
    public static final int design_fab_hide_motion_spec;
    public static final int design_fab_show_motion_spec;
    public static final int linear_indeterminate_line1_head_interpolator = 0x7f020009;
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f02000A;
    public static final int linear_indeterminate_line2_head_interpolator = 0x7f02000B;
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f02000C;
    public static final int mtrl_btn_state_list_anim = 0x7f02000D;
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000E;
    public static final int mtrl_card_state_list_anim = 0x7f02000F;
    public static final int mtrl_chip_state_list_anim = 0x7f020010;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020011;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020012;
    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020013;
    public static final int mtrl_extended_fab_show_motion_spec = 0x7f020014;
    public static final int mtrl_extended_fab_state_list_animator = 0x7f020015;
    public static final int mtrl_fab_hide_motion_spec = 0x7f020016;
    public static final int mtrl_fab_show_motion_spec = 0x7f020017;
    public static final int mtrl_fab_transformation_sheet_collapse_spec;
    public static final int mtrl_fab_transformation_sheet_expand_spec;

    static {
        design_fab_hide_motion_spec = 0x7f020001;
        design_fab_show_motion_spec = 0x7f020002;
        // Continues past 0x7f020017, the last value set by a field initializer, with 0x7f020018
        // and then 0x7f020019.
        mtrl_fab_transformation_sheet_collapse_spec = 0x7f020018;
        mtrl_fab_transformation_sheet_expand_spec = 0x7f020019;
    }
}
