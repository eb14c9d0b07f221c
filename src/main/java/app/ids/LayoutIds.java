/*
 * Gives each layout a fixed integer identifier so code can refer to a layout by constant instead
 * of by name. Every value here is a compile-time constant, so changing one changes every caller
 * that was built against it.
 */
package app.ids;

/**
 * Integer resource identifiers for layouts, listed in ascending value order. res/values/public.xml
 * keeps each value.
 */
public final class LayoutIds {
    public static final int layout_open_license = 2130837504;
    public static final int layout_pref = 2130837505;
    public static final int layout_setting = 2130837506;
    public static final int layout_setting_check = 2130837507;
    public static final int view_about = 2130837508;
    /**
     * The values jump from 2130837508 to 2130837511 here, and the two numbers between are not
     * named in this class.
     */
    public static final int view_menu = 2130837511;
    public static final int view_open_license = 2130837512;
    public static final int view_open_license_content = 2130837513;
    public static final int view_setting = 2130837514;
    public static final int view_waiting = 2130837515;
    public static final int widget_navigation_bar = 2130837516;
    public static final int widget_title_bar = 2130837517;
}
