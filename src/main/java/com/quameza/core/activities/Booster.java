package com.quameza.core.activities;

import android.os.Bundle;

public class Booster extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This sets the layout and the mode that scheduleFinish reads, so it must run first.
        setupBoosterViews();
        scheduleFinish(2000);
    }
}
