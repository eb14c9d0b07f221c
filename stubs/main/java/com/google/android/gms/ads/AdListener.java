// Stand-in for the Google Mobile Ads SDK class of this name: every callback does nothing by default.
package com.google.android.gms.ads;

public class AdListener {

    // ad closed
    public void a() {
    }

    // ad impression
    public void b() {
    }

    // ad clicked
    public void c() {
    }

    // left the application
    public void d() {
    }

    // ad loaded
    public void e() {
    }

    // ad opened
    public void f() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
