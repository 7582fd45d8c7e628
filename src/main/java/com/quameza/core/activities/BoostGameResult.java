/*
 * Shows the game boost result screen: sets its layout, binds the game views from the intent
 * extras, then schedules the game-mode task 4000 + 500 = 4500 ms later.
 */
package com.quameza.core.activities;

import android.os.Bundle;

import com.quameza.gfx.R;

public class BoostGameResult extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_boost_game_result);

        setupGameResultViews(this);
        // Start countdown to when the game will finish
        scheduleFinish(4000);
    }

}
