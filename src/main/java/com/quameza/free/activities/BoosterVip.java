/*
 * A one-button screen that shows the VIP layout and hands the pro button's tap to
 * DialogClickListener with kind 3.
 */
package com.quameza.free.activities;

import android.os.Bundle;

import com.quameza.core.activities.BaseActivity;
import com.quameza.gfx.R;

import app.booster.DialogClickListener;

/**
 * The VIP booster page: its button opens the pro edition in the store.
 */
public class BoosterVip extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booster_vip);
        findViewById(R.id.get_pro_button).setOnClickListener(new DialogClickListener(this, 3));
    }
}
