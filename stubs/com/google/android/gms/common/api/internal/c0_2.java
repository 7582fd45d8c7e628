// Stand-in for a Play services holder of three values (minified name c0_2).
package com.google.android.gms.common.api.internal;

public final class c0_2 {
    public final Object b;
    public final Object c;
    public final Object d;

    public c0_2(Object b, Object c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
