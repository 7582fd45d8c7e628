// Stand-in for the measurement SDK client (minified name m1_2): listener list, service, work executor.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import events.EventRegistry;

public final class m1_2 {
    public final ArrayList<Object> c = new ArrayList<>();
    public EventRegistry f;
    private final Executor executor;

    public m1_2(Executor executor) {
        this.executor = executor;
    }

    public void a(Runnable task) {
        executor.execute(task);
    }
}
