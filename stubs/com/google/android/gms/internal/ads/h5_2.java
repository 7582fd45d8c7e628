// Stand-in for the Compose Latch (minified name h5_2): open flag, lock and two waiter lists.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class h5_2 {
    public boolean a = true;
    public final Object b = new Object();
    public Object c = new ArrayList<Object>();
    public Object d = new ArrayList<Object>();

    /** Whether the latch is open. */
    public final boolean f() {
        synchronized (b) {
            return a;
        }
    }
}
