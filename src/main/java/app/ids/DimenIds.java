package app.ids;

/**
 * Integer resource identifiers for dimensions, listed in ascending value order. res/values/public.xml
 * keeps each value.
 */
public final class DimenIds {
    public static final int textsize_small = 2130968577;
    public static final int textsize_info = 2130968578;
    public static final int textsize_medium = 2130968579;
    /**
     * The values skip numbers here and again at radius_shadow; keep them as public.xml has them
     * rather than closing the gaps.
     */
    public static final int textsize_splash = 2130968581;
    public static final int radius_shadow = 2130968594;
}
