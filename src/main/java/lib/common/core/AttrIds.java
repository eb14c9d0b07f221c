package lib.common.core;

/**
 * Integer resource identifiers for attributes, listed in ascending value order. res/values/public.xml
 * keeps each value.
 */
public final class AttrIds {
    /**
     * Values must match public.xml; keep the ascending order when adding.
     */
    public static final int shape_ex = 2130771968;
    public static final int bitmap_id = 2130771969;
}
