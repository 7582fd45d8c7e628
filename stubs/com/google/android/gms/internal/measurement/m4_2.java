// Stand-in for the AppCompat ActionBar (minified name m4_2), backed by the framework ActionBar.
package com.google.android.gms.internal.measurement;

import android.app.ActionBar;

public final class m4_2 {
    public final ActionBar bar;

    public m4_2(ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void A(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setHomeButtonEnabled(true) */
    public void B() {
        bar.setHomeButtonEnabled(true);
    }

    /** setTitle */
    public void E(int resId) {
        bar.setTitle(resId);
    }
}
