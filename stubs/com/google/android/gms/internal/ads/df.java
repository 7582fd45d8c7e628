// Stand-in for a merged measurement runnable (minified name df); kind 11 records a logged event.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class df implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int e;

    public df(Object owner, Object appId, Object name, Object params, int kind, boolean unused) {
        a = owner;
        b = appId;
        c = name;
        d = params;
        e = kind;
    }

    @Override
    public void run() {
        // Events stay local: no upload in the stand-in.
        Log.v("FA", "Logging event for " + b + ": " + c + " " + d);
    }
}
