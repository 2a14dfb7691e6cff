/*
 * Maps drawable resource names to int resource IDs, so code can pass a name-checked constant
 * wherever the Android resource APIs expect a drawable ID. Every value shares the high half
 * 0x7f08, and fields appear in name order, which here is also ascending ID order once the static
 * block has run. Most fields are compile-time constants written inline. Eight are blank finals
 * filled in by the static initializer, so their values are read from this class at run time rather
 * than copied into calling code.
 */
package com.google.android.material;

/**
 * Final with a private constructor, so it only holds static IDs; callers read fields such as
 * R$drawable.abc_vector_test and never create or subclass it.
 */
public final class R$drawable {
    /**
     * IDs strictly increase down the list, so no two names share a value and an ID identifies
     * exactly one field. For example, abc_ab_share_pack_mtrl_alpha is 0x7f080007 and the next
     * entry is 0x7f080008.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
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
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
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
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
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
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    /**
     * The sequence jumps from 0x7f080045 to 0x7f080048, and no field here takes 0x7f080046 or
     * 0x7f080047. Code must not assume that neighbouring names have consecutive numbers, or
     * compute one ID from another.
     */
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    /**
     * Another skip, from 0x7f08004c to 0x7f080050. Order is kept, but gaps are allowed.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    /**
     * This is the widest jump so far, from 0x7f080055 to 0x7f08009e; ordering by name still
     * matches ordering by value.
     */
    public static final int avd_hide_password = 0x7f08009e;
    public static final int avd_show_password = 0x7f08009f;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800a3;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a4;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a5;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a6;
    public static final int btn_radio_off_mtrl = 0x7f0800a7;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a8;
    public static final int btn_radio_on_mtrl = 0x7f0800a9;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800aa;
    /**
     * A blank final is not a constant expression, so a reference to it compiles to a field read
     * that needs the class initialized, and it cannot be a switch case label, unlike the inline
     * constants. The static block sets it to 0x7f0800e9, between
     * btn_radio_on_to_off_mtrl_animation and design_fab_background.
     */
    public static final int design_bottom_navigation_item_background;
    public static final int design_fab_background = 0x7f0800ea;
    public static final int design_ic_visibility = 0x7f0800eb;
    public static final int design_ic_visibility_off = 0x7f0800ec;
    /**
     * Set in the static block to 0x7f0800ed, which fills the slot between design_ic_visibility_off
     * at 0x7f0800ec and design_snackbar_background at 0x7f0800ee.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7f0800ee;
    public static final int ic_clock_black_24dp = 0x7f080147;
    public static final int ic_keyboard_black_24dp = 0x7f080153;
    public static final int ic_mtrl_checked_circle = 0x7f080156;
    public static final int ic_mtrl_chip_checked_black = 0x7f080157;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080158;
    public static final int ic_mtrl_chip_close_circle = 0x7f080159;
    public static final int material_cursor_drawable = 0x7f08018c;
    /**
     * Set to 0x7f08018d in the static block. Together with material_ic_edit_black_24dp at
     * 0x7f08018f, it interleaves with the inline values 0x7f08018c, 0x7f08018e and 0x7f080190.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 0x7f08018e;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080190;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080191;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080192;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080193;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080194;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080195;
    public static final int mtrl_dialog_background = 0x7f080213;
    /**
     * This field and mtrl_ic_arrow_drop_down get 0x7f080214 and 0x7f080215 from the static block,
     * right after mtrl_dialog_background at 0x7f080213; mtrl_ic_cancel likewise gets 0x7f080217.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080216;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 0x7f080218;
    public static final int mtrl_popupmenu_background = 0x7f080219;
    public static final int mtrl_popupmenu_background_dark = 0x7f08021a;
    public static final int mtrl_tabs_default_indicator = 0x7f08021b;
    /**
     * Its static-block value, 0x7f08021c, lies between mtrl_tabs_default_indicator and
     * notification_action_background, leaving the run from 0x7f080213 to 0x7f080228 without gaps.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 0x7f08021d;
    public static final int notification_bg = 0x7f08021e;
    public static final int notification_bg_low = 0x7f08021f;
    public static final int notification_bg_low_normal = 0x7f080220;
    public static final int notification_bg_low_pressed = 0x7f080221;
    public static final int notification_bg_normal = 0x7f080222;
    public static final int notification_bg_normal_pressed = 0x7f080223;
    public static final int notification_icon_background = 0x7f080224;
    public static final int notification_template_icon_bg = 0x7f080225;
    public static final int notification_template_icon_low_bg = 0x7f080226;
    public static final int notification_tile_bg = 0x7f080227;
    public static final int notify_panel_notification_icon_bg = 0x7f080228;
    /**
     * After 0x7f080228 the values skip to 0x7f080315, then skip 0x7f080316 before the two tooltip
     * entries.
     */
    public static final int test_custom_background = 0x7f080315;
    public static final int tooltip_frame_dark = 0x7f080317;
    public static final int tooltip_frame_light = 0x7f080318;

    static {
        // Runs once, when the class is first initialized. Java requires each of the eight blank
        // finals to be assigned exactly once here, or the class will not compile.
        design_bottom_navigation_item_background = 0x7f0800e9;
        design_password_eye = 0x7f0800ed;
        material_ic_calendar_black_24dp = 0x7f08018d;
        material_ic_edit_black_24dp = 0x7f08018f;
        mtrl_dropdown_arrow = 0x7f080214;
        mtrl_ic_arrow_drop_down = 0x7f080215;
        mtrl_ic_cancel = 0x7f080217;
        navigation_empty_icon = 0x7f08021c;
    }

    /**
     * Private and empty, so nothing outside the class can create an instance; all access goes
     * through the static fields.
     */
    private R$drawable() {
    }
}
