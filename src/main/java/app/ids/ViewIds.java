/*
 * Holds a second set of named int constants as static final fields of a final class. Most fields
 * take a literal in their declaration; nineteen are blank finals assigned by the static
 * initializer at the end, so other classes read those at run time after class initialization. The
 * 210 fields use values from 2131230726 to 2131231002 in rising declaration order, a span of 277
 * numbers with 67 left unused. Names follow ASCII order: uppercase letters sort before '_', and
 * '_' before lowercase.
 */
package app.ids;

/**
 * No constructor is declared, so the implicit public one makes stateless instances, since every
 * field is static.
 */
public final class ViewIds {
    /**
     * Holds the smallest value in the class, but as a blank final it gets 2131230726 only in the
     * static block. It is therefore not a compile-time constant and cannot be used as a switch
     * label or an annotation value.
     */
    public static final int about;
    /**
     * action0 through activity_chooser_view_content form an unbroken run from 2131230727 to
     * 2131230746.
     */
    public static final int action0 = 2131230727;
    public static final int action_bar = 2131230728;
    public static final int action_bar_activity_content = 2131230729;
    public static final int action_bar_container = 2131230730;
    public static final int action_bar_root = 2131230731;
    public static final int action_bar_spinner = 2131230732;
    public static final int action_bar_subtitle = 2131230733;
    public static final int action_bar_title = 2131230734;
    public static final int action_container = 2131230735;
    public static final int action_context_bar = 2131230736;
    public static final int action_divider = 2131230737;
    public static final int action_image = 2131230738;
    public static final int action_menu_divider = 2131230739;
    public static final int action_menu_presenter = 2131230740;
    public static final int action_mode_bar = 2131230741;
    public static final int action_mode_bar_stub = 2131230742;
    public static final int action_mode_close_button = 2131230743;
    public static final int action_text = 2131230744;
    public static final int actions = 2131230745;
    public static final int activity_chooser_view_content = 2131230746;
    /**
     * Its value, 2131230747 from the static block, continues that run directly, and add follows at
     * 2131230748. adView sorts before add because 'V' (86) is below 'd' (100).
     */
    public static final int adView;
    public static final int add = 2131230748;
    /**
     * 2131230749 and 2131230750 have no name before alertTitle, and 2131230752 and 2131230753 have
     * none before async.
     */
    public static final int alertTitle = 2131230751;
    public static final int async = 2131230754;
    public static final int auto = 2131230755;
    public static final int bar = 2131230756;
    public static final int blocking = 2131230759;
    public static final int bottom = 2131230760;
    public static final int browser_actions_header_text = 2131230761;
    public static final int browser_actions_menu_item_icon = 2131230762;
    public static final int browser_actions_menu_item_text = 2131230763;
    public static final int browser_actions_menu_items = 2131230764;
    public static final int browser_actions_menu_view = 2131230765;
    /**
     * btn_back (2131230766) and btn_menu (2131230772) are blank finals placed among literal
     * entries. 2131230767, 2131230769 and 2131230773 are unused between the btn_ names.
     */
    public static final int btn_back;
    public static final int btn_delete = 2131230768;
    public static final int btn_edit = 2131230770;
    public static final int btn_find = 2131230771;
    public static final int btn_menu;
    public static final int btn_ok = 2131230774;
    public static final int btn_option = 2131230775;
    public static final int btn_share = 2131230779;
    /**
     * Follows btn_share's 2131230779 at 2131230782 and sorts after every btn_ name because 'u'
     * comes after 't'.
     */
    public static final int buttonPanel = 2131230782;
    public static final int calibration = 2131230783;
    public static final int calibration_dialog = 2131230784;
    public static final int cancel_action = 2131230785;
    public static final int center = 2131230786;
    public static final int checkbox = 2131230790;
    /**
     * Comes right after checkbox because a longer name with the same prefix sorts later; the
     * static block gives it 2131230791, one above checkbox.
     */
    public static final int checkbox_value;
    public static final int chronometer = 2131230792;
    public static final int container = 2131230796;
    public static final int content = 2131230797;
    public static final int contentPanel = 2131230798;
    public static final int coordinator = 2131230799;
    public static final int custom = 2131230800;
    public static final int customPanel = 2131230801;
    public static final int decor_content_parent = 2131230803;
    public static final int default_activity_button = 2131230804;
    public static final int design_bottom_sheet = 2131230805;
    public static final int design_menu_item_action_area = 2131230806;
    public static final int design_menu_item_action_area_stub = 2131230807;
    public static final int design_menu_item_text = 2131230808;
    public static final int design_navigation_view = 2131230809;
    public static final int edit_query = 2131230813;
    /**
     * 2131230815 lands between edit_query's 2131230813 and end's 2131230816, leaving 2131230814
     * free.
     */
    public static final int edittext_title;
    public static final int end = 2131230816;
    public static final int end_padder = 2131230817;
    public static final int expand_activities_button = 2131230821;
    public static final int expanded_menu = 2131230822;
    public static final int fill = 2131230823;
    public static final int filled = 2131230826;
    public static final int fixed = 2131230827;
    public static final int forever = 2131230828;
    public static final int ghost_view = 2131230829;
    public static final int group_divider = 2131230831;
    public static final int home = 2131230833;
    public static final int icon = 2131230836;
    public static final int icon_group = 2131230837;
    public static final int image = 2131230840;
    /**
     * Its value, 2131230841 from the static block, is one above image and one below info.
     */
    public static final int imageview_icon;
    public static final int info = 2131230842;
    public static final int italic = 2131230844;
    public static final int item_touch_helper_previous_elevation = 2131230845;
    public static final int labeled = 2131230846;
    public static final int largeLabel = 2131230847;
    public static final int layout_body = 2131230848;
    public static final int layout_title = 2131230849;
    public static final int left = 2131230850;
    public static final int line1 = 2131230852;
    public static final int line3 = 2131230853;
    /**
     * listMode precedes list_item because 'M' (77) sorts before '_' (95); the same rule puts
     * scrollIndicatorDown and scrollView ahead of scrollable.
     */
    public static final int listMode = 2131230854;
    public static final int list_item = 2131230855;
    public static final int listview = 2131230856;
    public static final int manual = 2131230857;
    public static final int masked = 2131230858;
    public static final int media_actions = 2131230859;
    /**
     * Although assigned late, 2131230860 keeps the sequence between media_actions (2131230859) and
     * message (2131230861).
     */
    public static final int menu;
    public static final int message = 2131230861;
    public static final int mini = 2131230863;
    public static final int mtrl_child_content_container = 2131230864;
    public static final int mtrl_internal_children_alpha_tag = 2131230865;
    public static final int multiply = 2131230866;
    public static final int navigation_header_container = 2131230867;
    public static final int none = 2131230869;
    public static final int normal = 2131230870;
    public static final int notification_background = 2131230871;
    public static final int notification_main_column = 2131230872;
    public static final int notification_main_column_container = 2131230873;
    public static final int open_license = 2131230874;
    public static final int open_license_0 = 2131230875;
    /**
     * The static block assigns 2131230876, one above open_license_0's literal 2131230875.
     */
    public static final int open_license_content;
    public static final int outline = 2131230877;
    public static final int oval = 2131230878;
    public static final int parallax = 2131230880;
    public static final int parentPanel = 2131230882;
    public static final int parent_matrix = 2131230883;
    public static final int pin = 2131230885;
    public static final int progress_circular = 2131230886;
    public static final int progress_horizontal = 2131230887;
    public static final int progressbar = 2131230888;
    public static final int radio = 2131230889;
    /**
     * Holds 2131230890 from the static block, between radio's 2131230889 and rectangle's
     * 2131230891.
     */
    public static final int rate;
    public static final int rectangle = 2131230891;
    public static final int right = 2131230892;
    public static final int right_icon = 2131230893;
    public static final int right_side = 2131230894;
    public static final int save_image_matrix = 2131230896;
    public static final int save_non_transition_alpha = 2131230897;
    public static final int save_scale_type = 2131230898;
    public static final int screen = 2131230899;
    public static final int scrollIndicatorDown = 2131230901;
    public static final int scrollIndicatorUp = 2131230902;
    public static final int scrollView = 2131230903;
    public static final int scrollable = 2131230904;
    public static final int search_badge = 2131230905;
    public static final int search_bar = 2131230906;
    public static final int search_button = 2131230907;
    public static final int search_close_btn = 2131230908;
    public static final int search_edit_frame = 2131230909;
    public static final int search_go_btn = 2131230910;
    public static final int search_mag_icon = 2131230911;
    public static final int search_plate = 2131230912;
    public static final int search_src_text = 2131230913;
    public static final int search_voice_btn = 2131230914;
    public static final int select_dialog_listview = 2131230915;
    public static final int selected = 2131230916;
    public static final int sensor_value = 2131230917;
    public static final int setting = 2131230918;
    /**
     * After setting's 2131230918, the numbers 2131230919 and 2131230920 are skipped.
     */
    public static final int setting_tts_interval = 2131230921;
    public static final int setting_unit = 2131230922;
    public static final int shortcut = 2131230923;
    public static final int smallLabel = 2131230927;
    public static final int snackbar_action = 2131230928;
    public static final int snackbar_text = 2131230929;
    public static final int spacer = 2131230932;
    public static final int split_action_bar = 2131230933;
    public static final int src_atop = 2131230936;
    public static final int src_in = 2131230937;
    public static final int src_over = 2131230938;
    public static final int start = 2131230940;
    public static final int status_bar_latest_event_content = 2131230941;
    public static final int stretch = 2131230942;
    public static final int submenuarrow = 2131230943;
    public static final int submit_area = 2131230944;
    public static final int tabMode = 2131230945;
    public static final int tag_transition_group = 2131230946;
    public static final int tag_unhandled_key_event_manager = 2131230947;
    public static final int tag_unhandled_key_listeners = 2131230948;
    public static final int text = 2131230950;
    public static final int text2 = 2131230951;
    public static final int textSpacerNoButtons = 2131230952;
    public static final int textSpacerNoTitle = 2131230953;
    public static final int text_input_password_toggle = 2131230955;
    public static final int textinput_counter = 2131230956;
    public static final int textinput_error = 2131230957;
    public static final int textinput_helper_text = 2131230958;
    /**
     * Five textview_ fields are blank finals (comment, content, title, value and version), while
     * textview_name between them has a literal. Together they cover 2131230959 through 2131230964
     * with no gap.
     */
    public static final int textview_comment;
    public static final int textview_content;
    public static final int textview_name = 2131230961;
    public static final int textview_title;
    public static final int textview_value;
    public static final int textview_version;
    public static final int time = 2131230965;
    public static final int title = 2131230966;
    public static final int titleDividerNoCustom = 2131230967;
    public static final int title_template = 2131230968;
    public static final int top = 2131230969;
    public static final int topPanel = 2131230970;
    public static final int touch_outside = 2131230971;
    public static final int transition_current_scene = 2131230972;
    public static final int transition_layout_save = 2131230973;
    public static final int transition_position = 2131230974;
    public static final int transition_scene_layoutid_cache = 2131230975;
    public static final int transition_transform = 2131230976;
    public static final int transparent = 2131230977;
    public static final int uniform = 2131230978;
    public static final int unlabeled = 2131230979;
    public static final int up = 2131230980;
    public static final int view_info = 2131230983;
    public static final int view_list_main = 2131230984;
    public static final int view_main = 2131230987;
    public static final int view_offset_helper = 2131230988;
    /**
     * view_purchase (2131230989) and view_splash (2131230990) follow view_offset_helper's
     * 2131230988 without a gap, though only the helper's value is fixed in its declaration.
     */
    public static final int view_purchase;
    public static final int view_splash;
    public static final int visible = 2131230991;
    /**
     * Takes 2131230992 in the static block, one above visible.
     */
    public static final int waiting;
    public static final int widget_left_navi = 2131230995;
    /**
     * Set to 2131230996 in the static block; 2131230993, 2131230994 and 2131230997 stay unused
     * around the widget_ entries.
     */
    public static final int widget_navigation_bar;
    public static final int widget_right_navi = 2131230998;
    /**
     * The largest value in the class, leaving 2131230999 through 2131231001 unused after
     * widget_right_navi.
     */
    public static final int wrap_content = 2131231002;

    static {
        // Runs once, at class initialization, which a read of any field assigned here from another
        // class triggers. Literal-initialized fields never trigger it, because their numbers are
        // copied into the reading class when it is compiled. Each blank final must be assigned
        // exactly once here, or the class does not compile.
        about = 2131230726;
        adView = 2131230747;
        btn_back = 2131230766;
        btn_menu = 2131230772;
        checkbox_value = 2131230791;
        edittext_title = 2131230815;
        imageview_icon = 2131230841;
        menu = 2131230860;
        open_license_content = 2131230876;
        rate = 2131230890;
        textview_comment = 2131230959;
        textview_content = 2131230960;
        textview_title = 2131230962;
        textview_value = 2131230963;
        textview_version = 2131230964;
        view_purchase = 2131230989;
        view_splash = 2131230990;
        waiting = 2131230992;
        widget_navigation_bar = 2131230996;
    }
}
