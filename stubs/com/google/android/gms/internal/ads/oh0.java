// Stand-in for the WebView start-up config (minified name oh0): background executor and UI-thread flag.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class oh0 {
    public final boolean a_5;
    public final Executor b;

    public oh0(boolean runUiThreadTasks, Executor backgroundExecutor) {
        a_5 = runUiThreadTasks;
        b = backgroundExecutor;
    }
}
