/*
 * Activity whose only setup, after the base activity's onCreate, is passing itself and
 * ToolbarLambdas.menuLambda to ActivityLauncher.launch.
 */
package com.quameza.core.activities.gfxtools;

import android.os.Bundle;

import com.quameza.core.activities.BaseActivity;

import launcher.ActivityLauncher;

import app.ui.lambdas.ToolbarLambdas;

public final class GFXBenchmark extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLauncher.launch(this, ToolbarLambdas.menuLambda);
    }
}
