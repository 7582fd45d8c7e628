// Stand-in for IronSource's web controller (minified name v_2): scripts for the web view are only logged, none exists here.
package com.ironsource.sdk.controller;

import android.util.Log;

public class v_2 {
    public static void a(v_2 controller, String script) {
        Log.d("IronSourceWebView", "No web view for: " + script);
    }

    public static class r_2 {
        public static void a(r_2 bridge, String message) {
            Log.d("IronSourceWebView", "No web view for: " + message);
        }
    }
}
