// Stand-in for the Play services sign-in connection callback holder (minified name y_2).
package com.google.android.gms.common.api.internal;

public final class y_2 {
    public final p_2 h;

    public y_2(p_2 h) {
        this.h = h;
    }
}
