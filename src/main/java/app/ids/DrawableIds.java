/*
 * Holds named int constants in a final class whose fields are all static final, so other code can
 * use each value by name instead of by its number. Most fields take a literal value in their
 * declaration. Five are blank finals that get their value in the static initializer at the end of
 * the class. As a result, Java treats those five as ordinary static fields rather than
 * compile-time constants. Values rise with each entry in declaration order, with some numbers left
 * unused between runs, and names appear in ASCII order.
 */
package app.ids;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance carries no
 * state because every field is static.
 */
public final class DrawableIds {
    /**
     * This starts an unbroken run in which each following constant, through avd_show_password, is
     * exactly one larger, ending at 2131165275, so no spare number lies between entries in this
     * run.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;
    public static final int abc_btn_colored_material = 2131165196;
    public static final int abc_btn_default_mtrl_shape = 2131165197;
    public static final int abc_btn_radio_material = 2131165198;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;
    public static final int abc_cab_background_internal_bg = 2131165203;
    public static final int abc_cab_background_top_material = 2131165204;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165205;
    public static final int abc_control_background_material = 2131165206;
    public static final int abc_dialog_material_background = 2131165207;
    public static final int abc_edit_text_material = 2131165208;
    public static final int abc_ic_ab_back_material = 2131165209;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165210;
    public static final int abc_ic_clear_material = 2131165211;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165212;
    public static final int abc_ic_go_search_api_material = 2131165213;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165214;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165215;
    public static final int abc_ic_menu_overflow_material = 2131165216;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165217;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165218;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165219;
    public static final int abc_ic_search_api_material = 2131165220;
    public static final int abc_ic_star_black_16dp = 2131165221;
    public static final int abc_ic_star_black_36dp = 2131165222;
    public static final int abc_ic_star_black_48dp = 2131165223;
    public static final int abc_ic_star_half_black_16dp = 2131165224;
    public static final int abc_ic_star_half_black_36dp = 2131165225;
    public static final int abc_ic_star_half_black_48dp = 2131165226;
    public static final int abc_ic_voice_search_api_material = 2131165227;
    public static final int abc_item_background_holo_dark = 2131165228;
    public static final int abc_item_background_holo_light = 2131165229;
    public static final int abc_list_divider_material = 2131165230;
    public static final int abc_list_divider_mtrl_alpha = 2131165231;
    public static final int abc_list_focused_holo = 2131165232;
    public static final int abc_list_longpressed_holo = 2131165233;
    public static final int abc_list_pressed_holo_dark = 2131165234;
    public static final int abc_list_pressed_holo_light = 2131165235;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165236;
    public static final int abc_list_selector_background_transition_holo_light = 2131165237;
    public static final int abc_list_selector_disabled_holo_dark = 2131165238;
    public static final int abc_list_selector_disabled_holo_light = 2131165239;
    public static final int abc_list_selector_holo_dark = 2131165240;
    public static final int abc_list_selector_holo_light = 2131165241;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165242;
    public static final int abc_popup_background_mtrl_mult = 2131165243;
    public static final int abc_ratingbar_indicator_material = 2131165244;
    public static final int abc_ratingbar_material = 2131165245;
    public static final int abc_ratingbar_small_material = 2131165246;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165247;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165248;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165249;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165250;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165251;
    public static final int abc_seekbar_thumb_material = 2131165252;
    public static final int abc_seekbar_tick_mark_material = 2131165253;
    public static final int abc_seekbar_track_material = 2131165254;
    public static final int abc_spinner_mtrl_am_alpha = 2131165255;
    public static final int abc_spinner_textfield_background_material = 2131165256;
    public static final int abc_switch_thumb_material = 2131165257;
    public static final int abc_switch_track_mtrl_alpha = 2131165258;
    public static final int abc_tab_indicator_material = 2131165259;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165260;
    public static final int abc_text_cursor_material = 2131165261;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165262;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165263;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165267;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165268;
    public static final int abc_textfield_default_mtrl_alpha = 2131165269;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_material = 2131165272;
    public static final int abc_vector_test = 2131165273;
    public static final int avd_hide_password = 2131165274;
    public static final int avd_show_password = 2131165275;
    /**
     * The sequence resumes at 2131165295 after avd_show_password's 2131165275, so no constant here
     * holds 2131165276 through 2131165294.
     */
    public static final int design_bottom_navigation_item_background = 2131165295;
    public static final int design_fab_background = 2131165296;
    public static final int design_ic_visibility = 2131165297;
    public static final int design_ic_visibility_off = 2131165298;
    public static final int design_password_eye = 2131165299;
    public static final int design_snackbar_background = 2131165300;
    /**
     * ic_back takes 2131165303 after design_snackbar_background's 2131165300; 2131165301,
     * 2131165302 and 2131165304 belong to no name in this class.
     */
    public static final int ic_back = 2131165303;
    public static final int ic_btn_menu = 2131165305;
    public static final int ic_btn_menu_dark = 2131165306;
    public static final int ic_btn_new = 2131165307;
    /**
     * After ic_btn_new's 2131165307 the numbers 2131165308 to 2131165310 are skipped.
     */
    public static final int ic_btn_take_picture = 2131165311;
    public static final int ic_btn_title_back = 2131165312;
    /**
     * A blank final with no initializer, so the static block must assign it exactly once or the
     * class fails to compile. Its value there, 2131165313, sits between ic_btn_title_back and
     * ic_btn_title_delete and keeps the one-step sequence.
     */
    public static final int ic_btn_title_back_dark;
    public static final int ic_btn_title_delete = 2131165314;
    public static final int ic_btn_title_delete_dark = 2131165315;
    public static final int ic_btn_title_edit = 2131165316;
    public static final int ic_btn_title_edit_dark = 2131165317;
    public static final int ic_btn_title_find = 2131165318;
    public static final int ic_btn_title_find_dark = 2131165319;
    /**
     * Like ic_btn_title_back_dark, this field gets its value, 2131165320, only in the static
     * block, so it is not a constant variable. Another class reading it fetches the field at run
     * time instead of copying the number in, and it cannot serve as a switch case label or an
     * annotation value.
     */
    public static final int ic_btn_title_menu;
    /**
     * Set to 2131165321 in the static block, filling the slot between ic_btn_title_menu and
     * ic_btn_title_option's literal 2131165322.
     */
    public static final int ic_btn_title_menu_dark;
    public static final int ic_btn_title_option = 2131165322;
    public static final int ic_btn_title_option_dark = 2131165323;
    public static final int ic_btn_title_share = 2131165324;
    public static final int ic_btn_title_share_dark = 2131165325;
    /**
     * Before ic_camera the numbers 2131165326 to 2131165328 go unused, then 2131165330 and
     * 2131165331 before ic_gallery, and 2131165333 before ic_menu_calib.
     */
    public static final int ic_camera = 2131165329;
    public static final int ic_gallery = 2131165332;
    public static final int ic_menu_calib = 2131165334;
    public static final int ic_menu_help = 2131165335;
    public static final int ic_menu_info = 2131165336;
    public static final int ic_menu_location = 2131165337;
    public static final int ic_menu_rate = 2131165338;
    public static final int ic_menu_search = 2131165339;
    public static final int ic_menu_sensor = 2131165340;
    public static final int ic_menu_setting = 2131165341;
    public static final int ic_menu_unit = 2131165342;
    public static final int ic_mtrl_chip_checked_black = 2131165343;
    public static final int ic_mtrl_chip_checked_circle = 2131165344;
    public static final int ic_mtrl_chip_close_circle = 2131165345;
    /**
     * 2131165346 is skipped after ic_mtrl_chip_close_circle; the static block then sets this field
     * to 2131165347.
     */
    public static final int ic_star;
    /**
     * Gets 2131165348 in the static block, directly below mtrl_snackbar_background's literal
     * 2131165349.
     */
    public static final int img_cart;
    public static final int mtrl_snackbar_background = 2131165349;
    public static final int mtrl_tabs_default_indicator = 2131165350;
    public static final int navigation_empty_icon = 2131165351;
    public static final int notification_action_background = 2131165352;
    public static final int notification_bg = 2131165353;
    public static final int notification_bg_low = 2131165354;
    public static final int notification_bg_low_normal = 2131165355;
    public static final int notification_bg_low_pressed = 2131165356;
    public static final int notification_bg_normal = 2131165357;
    public static final int notification_bg_normal_pressed = 2131165358;
    public static final int notification_icon_background = 2131165359;
    public static final int notification_template_icon_bg = 2131165360;
    public static final int notification_template_icon_low_bg = 2131165361;
    public static final int notification_tile_bg = 2131165362;
    public static final int notify_panel_notification_icon_bg = 2131165363;
    public static final int pref_normal = 2131165364;
    public static final int pref_pressed = 2131165365;
    /**
     * 2131165366 and 2131165367 are left out between pref_pressed and this entry.
     */
    public static final int selector_listitem_round = 2131165368;
    public static final int selector_pref = 2131165369;
    public static final int shape_round_corner_brown = 2131165370;
    public static final int shape_round_corner_gray = 2131165371;
    public static final int shape_round_corner_white = 2131165372;
    public static final int shape_round_corner_white_pressed = 2131165373;
    public static final int tooltip_frame_dark = 2131165374;
    /**
     * The largest value in the class.
     */
    public static final int tooltip_frame_light = 2131165375;

    static {
        // Runs once, when the class is initialized. A read of any of these five fields from
        // another class triggers this. A read of a field with a literal initializer does not,
        // because that number is copied into the reading class when it is compiled. Each of the
        // five must be assigned exactly once here.
        ic_btn_title_back_dark = 2131165313;
        ic_btn_title_menu = 2131165320;
        ic_btn_title_menu_dark = 2131165321;
        ic_star = 2131165347;
        img_cart = 2131165348;
    }
}
