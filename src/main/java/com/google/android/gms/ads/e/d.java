/*
 * Eight void callbacks; a takes a b_2 value and b an int code.
 */
package com.google.android.gms.ads.e;

public interface d {
    void S();
    void W();
    void X();
    void a(b_2 value);
    void b(int code);
    void ca();
    void d();
    void e();
}
