/*
 * Holds one ad's data as plain values: several strings, a list of b_2 and a single b_2, a Double,
 * an m, an arbitrary Object, two flags and an extras Bundle. Each value has a final setter and
 * getter that share the field but not the letter, so callers must use the matching pair. The View
 * hooks are overridable, and most of them do nothing here.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.rh;

import java.util.List;
import java.util.Map;

@rh
public class y {
    /**
     * Written by d(String) and read by f().
     */
    private String a;
    private List<com.google.android.gms.ads.b.c.b_2> b;
    /**
     * Written by b(String) and read by c().
     */
    private String c;
    private com.google.android.gms.ads.b.c.b_2 d;
    /**
     * Written by c(String) and read by d().
     */
    private String e;
    /**
     * Written by a(String) and read by b().
     */
    private String f_3;
    private Double g;
    /**
     * Written by f(String) and read by m().
     */
    private String h;
    /**
     * Written by e(String) and read by k().
     */
    private String i;
    private com.google.android.gms.ads.m j;
    private boolean k;
    private View l;
    private View m;
    private Object n;
    /**
     * Written by b(boolean) and read by j().
     */
    private boolean p;
    /**
     * Written by a(boolean) and read by i().
     */
    private boolean q;
    /**
     * Created with the object and never reassigned, so e() returns the same Bundle on every call
     * and any changes made through it stay in this object.
     */
    private Bundle o = new Bundle();

    public final void a(List<com.google.android.gms.ads.b.c.b_2> list) {
        this.b = list;
    }

    public final void b(String value) {
        this.c = value;
    }

    public final void c(String value) {
        this.e = value;
    }

    public final void d(String value) {
        this.a = value;
    }

    public final void e(String value) {
        this.i = value;
    }

    public final void f(String value) {
        this.h = value;
    }

    public final com.google.android.gms.ads.b.c.b_2 g() {
        return this.d;
    }

    public final List<com.google.android.gms.ads.b.c.b_2> h() {
        return this.b;
    }

    public final boolean i() {
        return this.q;
    }

    public final boolean j() {
        return this.p;
    }

    public final String k() {
        return this.i;
    }

    public final Double l() {
        return this.g;
    }

    public final String m() {
        return this.h;
    }

    public final com.google.android.gms.ads.m n() {
        return this.j;
    }

    public boolean o() {
        return this.k;
    }

    public final View q() {
        return this.m;
    }

    public final Object r() {
        return this.n;
    }

    public final void a(com.google.android.gms.ads.b.c.b_2 value) {
        this.d = value;
    }

    public final void b(boolean value) {
        this.p = value;
    }

    public final String c() {
        return this.c;
    }

    public final String d() {
        return this.e;
    }

    public final Bundle e() {
        return this.o;
    }

    public final String f() {
        return this.a;
    }

    public final void a(String value) {
        this.f_3 = value;
    }

    public final String b() {
        return this.f_3;
    }

    public final void a(Double value) {
        this.g = value;
    }

    public final void a(com.google.android.gms.ads.m value) {
        this.j = value;
    }

    public final void a(Object value) {
        this.n = value;
    }

    public final void a(boolean value) {
        this.q = value;
    }

    public View a() {
        return this.l;
    }

    public void a(View view) {
    }

    public void a(View view, Map<String, View> map,
                  Map<String, View> map1) {
        throw null;
    }

    public void b(View view) {
    }

    public void p() {
    }
}
