/*
 * Extends BaseActivity with a countdown in seconds driven by a Timer: updateMediation starts or
 * hides it, and onDestroy cancels the timer.
 */
package com.quameza.free.activities;

import android.os.Bundle;
import android.view.View;

import com.quameza.core.activities.BaseActivity;
import com.quameza.gfx.R;

import java.util.Timer;

import app.booster.CountdownTask;
import app.booster.DialogClickListener;

/**
 * The free edition's game screen: a countdown before the game opens by itself; a tap on the
 * countdown opens it at once.
 */
public class BaseActivityMediation extends BaseActivity {
    // The countdown's timer while it runs.
    public Timer mediationTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boost_game_result);
        // The countdown text reaching "0" launches the game.
        setupGameResultViews(this);
        countdownLayout.setOnClickListener(new DialogClickListener(this, 2));
        // Every opening starts the countdown from five seconds.
        updateMediation(5);
    }

    // seconds > 0 starts the countdown from there; 0 hides the countdown.
    public void updateMediation(int seconds) {
        if (seconds > 0) {
            counter = seconds;
            countdownText.setText(String.valueOf(seconds));
            countdownLayout.setVisibility(View.VISIBLE);
            // A daemon timer does not keep the process alive, and its task runs on the timer's own
            // thread, not the main thread.
            mediationTimer = new Timer(true);
            // The first tick comes one second after the start, then one per second.
            mediationTimer.schedule(new CountdownTask(this, 1), 1000L, 1000L);
            return;
        }
        countdownLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null when the countdown never started; cancelling stops further ticks on a
        // destroyed screen.
        if (mediationTimer != null) {
            mediationTimer.cancel();
        }
    }
}
