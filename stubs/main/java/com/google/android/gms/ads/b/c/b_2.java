// Stand-in for the Google Mobile Ads SDK class of this name: a plain type with no members.
package com.google.android.gms.ads.b.c;

public class b_2 {
}
