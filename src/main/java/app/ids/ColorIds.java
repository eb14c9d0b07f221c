package app.ids;

/**
 * Integer resource identifiers for colours, listed in ascending value order. res/values/public.xml
 * keeps each value.
 */
public final class ColorIds {
    /**
     * Each value must equal its entry in public.xml, so renumbering one here breaks the match.
     */
    public static final int black = 2130903040;
    public static final int white = 2130903041;
    public static final int dark_gray = 2130903042;
    public static final int light_gray_background = 2130903043;
    public static final int shadow = 2130903044;
    public static final int colorTitle = 2130903045;
}
