/*
 * Seven int constants, each fixed once in the static initializer to consecutive values and
 * read-only afterwards.
 */
package com.google.android.gms.ads.d;

public final class a_2 {
    public static final int s1;
    public static final int s2;
    public static final int s3;
    public static final int s4;
    public static final int s5;
    public static final int s6;
    public static final int s7;

    static {
        s1 = 2131492990;
        s2 = 2131492991;
        s3 = 2131492992;
        s4 = 2131492993;
        s5 = 2131492994;
        s6 = 2131492995;
        s7 = 2131492996;
    }
}
