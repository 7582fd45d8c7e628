// Stand-in for the measurement SDK's event listener wrapper (minified name j1_2).
package com.google.android.gms.internal.measurement;

import events.EventCallback;

public final class j1_2 {
    public final EventCallback listener;

    public j1_2(EventCallback listener) {
        this.listener = listener;
    }
}
