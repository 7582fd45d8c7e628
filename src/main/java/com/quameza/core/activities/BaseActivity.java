/*
 * Serves as the shared base for the booster screens. onCreate sets up window insets, preferences
 * and back handling. A subclass then calls one of two view setups, which also sets mode.
 * scheduleFinish reads mode, kills background processes, and posts a BaseActivityTask of kind 1
 * for "Booster" or kind 0 for "Game Booster" after the given delay plus 500 ms. launchStarted
 * keeps scheduleFinish from running twice. ready is cleared during the run and set again when
 * launchApp starts the target or finds no package name. One Toast field is reused, so each message
 * cancels the previous one, and the toast is also cancelled on stop and destroy.
 */
package com.quameza.core.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.booster.BaseActivityTask;
import app.booster.InsetsPaddingListener;
import app.booster.ZeroTextWatcher;
import app.overlay.BoostController;

import com.quameza.gfx.R;
import com.google.android.gms.internal.measurement.m4_2;
import com.ironsource.BoostStepTask;

import e.ReadyBackCallback;

import java.util.Timer;

import qc.a_2;

import w3.v1_2;
import w3.w1_2;
import w3.y1_2;
import w3.z1_2;

import y7.b_2;

public class BaseActivity extends AppCompatActivity {
    public BaseActivity self;
    public ReadyBackCallback backCallback;
    public TextView countdownText;
    public ImageView appIcon;
    public TextView appNameView;
    public ImageView completedIcon;
    public LinearLayout countdownLayout;
    // The auto-launch countdown's timer, cancelled by its task at 0.
    public Timer countdownTimer;
    public ProgressBar progressBar;
    public TextView processText;
    public SharedPreferences prefs;
    public String packageName;
    public String appLabel;
    /**
     * Set by the first scheduleFinish call and not cleared by this class, so any later call
     * returns at once.
     */
    public boolean launchStarted;
    public int counter;
    /**
     * False from scheduleFinish until launchApp starts the target or finds no package name. On a
     * caught launch exception it stays false.
     */
    public boolean ready = true;
    public Toast toast;
    public  TextView processText1;
    public  TextView processText2;
    public  TextView processText3;
    public  TextView processText4;
    public  ImageView processIcon1;
    public  ImageView processIcon2;
    public ImageView processIcon3;
    public ImageView[] processIcons;
    public TextView[] processTexts;
    /**
     * Holds "Game Booster" or "Booster", set by the view setup methods. scheduleFinish calls
     * equals on it, so a setup method must run first or a NullPointerException follows.
     */
    public String mode;
    public final int timeoutMs = 4500;

    /**
     * Handles the back action by calling backCallback.a() and returning true. backCallback is only
     * assigned in onCreate.
     */
    @Override
    public boolean i() {
        backCallback.a();
        return true;
    }

    // Launch app properly from package name
    public final void launchApp(Activity activity) {
        // packageName stays null when the intent had no extras. The user then sees an error, and
        // ready is reset without finishing the activity.
        if (packageName == null) {
            showToast("Error launching game.");
            ready = true;
            return;
        }

        // getLaunchIntentForPackage returns null for a package with no launchable entry, which
        // leads to the last message below.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            try {
                startActivity(launchIntent);
                ready = true;
                // The passed activity is finished only after startActivity succeeds. If either
                // exception is caught, the screen stays open.
                activity.finish();
            } catch (ActivityNotFoundException e) {
                showToast("App not found or cannot be launched.");
            } catch (SecurityException e) {
                showToast("Permission denied by the system.");
            }
        } else {
            showToast("Unable to find launch details.");
        }
    }

    /**
     * Builds a window controller chosen by API level, calls u and t on it, then installs
     * InsetsPaddingListener on the content view, passing stripBottom through.
     */
    public final void configureWindowInsets(boolean stripBottom) {
        View root = findViewById(android.R.id.content);
        Window win = getWindow();
        a_2.q(win, false);
        win.getDecorView();

        b_2 ctrl;
        // The checks run from the newest level down, so exactly one controller is built. For
        // example, API 30 fails the first test and gets y1_2 from the R branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) ctrl = new z1_2(win);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ctrl = new y1_2(win);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ctrl = new w1_2(win);
        else ctrl = new v1_2(win);

        ctrl.u();
        ctrl.t();

        root.setOnApplyWindowInsetsListener(new InsetsPaddingListener(this, stripBottom));
    }

    public final void scheduleFinish(int delay) {
        // If i already started
        if (launchStarted) return;
        // Both flags are set before mode is checked, so an unrecognized mode still blocks later
        // calls while posting nothing.
        launchStarted = true;
        ready = false;
        Context appCtx = getApplicationContext();
        new BoostController(appCtx);

        if (mode.equals("Booster")) {
            BoostController.killBackgroundProcesses(self);

            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread. With delay 2000, the task runs after 2500 ms.
            new Handler().postDelayed(
                    new BaseActivityTask(this, 1),
                    delay + 500);
            return;
        }
        // check if game booster or booster and launch respective launch methods
        if (mode.equals("Game Booster")) {
            BoostController.killBackgroundProcesses(self);

            new Handler().postDelayed(
                    new BaseActivityTask(this, 0),
                    delay + 500);
        }
    }

    /**
     * Missing keys read as false. prefs is only assigned in onCreate, so calls before it throw.
     */
    public final boolean getFlag(String key) {
        return prefs.getBoolean(key, false);
    }

    public final void putFlag(String key, boolean val) {
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean(key, val);
        // apply updates the in-memory value at once and writes to disk asynchronously.
        e.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        self = this;
        ready = true;
        configureWindowInsets(false);

        // Initialize shared preferences
        prefs = y8.b_2.h(this);

        // add setup for opt(ional) action bar
        m4_2 actionBar = h();
        // h() may return null, in which case action bar setup is skipped. Otherwise the activity's
        // manifest label, if one exists, is passed to E.
        if (actionBar != null) {
            actionBar.A(true);
            actionBar.B();
            try {
                ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(),
                        PackageManager.GET_META_DATA);
                // A labelRes of 0 means the manifest gives no label resource, so nothing is passed
                // on.
                int labelRes = info.labelRes;
                if (labelRes != 0) {
                    actionBar.E(labelRes);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(getClass().getSimpleName(), "Error getting activity info", e);
            }
        }

        // Register back press handling
        backCallback = new ReadyBackCallback(this, 1);
        getOnBackPressedDispatcher().a(this, backCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel any pending Toast
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    // Clear any pending Toast
    @Override
    public final void onStop() {
        super.onStop();
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    // Game mode gui setup
    public final void setupGameResultViews(BaseActivity activity) {
        mode = "Game Booster";
        countdownText = findViewById(R.id.cd_tv);
        countdownLayout = findViewById(R.id.coundown_rl);
        countdownLayout.setVisibility(View.INVISIBLE);
        countdownText.addTextChangedListener(new ZeroTextWatcher(this, activity));
        appIcon = findViewById(R.id.appIcon);
        appNameView = findViewById(R.id.appName);
        processText = findViewById(R.id.tvProcess1);
        progressBar = findViewById(R.id.progressBar);
        completedIcon = findViewById(R.id.completed_iv);
        completedIcon.setVisibility(View.INVISIBLE);
        Bundle extras = getIntent().getExtras();
        // Without extras, packageName stays null and the name and icon stay at their layout
        // defaults.
        if (extras != null) {
            // Missing keys fall back to "defaultKey" and "AppName". An unknown package only makes
            // the icon lookup throw, and that exception is ignored.
            packageName = extras.getString("packageName", "defaultKey");
            appLabel = extras.getString("appName", "AppName");

            // The name is set before the icon lookup, so an unknown package leaves only the icon
            // unset.
            appNameView.setText(appLabel);
            try {
                PackageManager pm = getPackageManager();
                Drawable icon = pm.getApplicationIcon(packageName);
                appIcon.setImageDrawable(icon);

            } catch (PackageManager.NameNotFoundException ignore) {
            }
        }
    }

    // boost mode GUI Setup
    public final void setupBoosterViews() {
        // Unlike the game setup, this method sets its own layout before looking up views.
        setContentView(R.layout.activity_booster);
        mode = "Booster";
        // Initialize processText views
         processText1 = findViewById(R.id.tvProcess1);
         processText2 = findViewById(R.id.tvProcess2);
         processText3 = findViewById(R.id.tvProcess3);
         processText4 = findViewById(R.id.tvProcess4);

        this.processIcon1 = findViewById(R.id.ivProcess1);
        this.processIcon2 = findViewById(R.id.ivProcess2);
        this.processIcon3 = findViewById(R.id.ivProcess3);
        ImageView processIcon4 = findViewById(R.id.ivProcess4);
        // Both arrays keep the order 1 to 4, and startProcessAnimation indexes them by step
        // number.
        this.processIcons = new ImageView[]{this.processIcon1, this.processIcon2,
                this.processIcon3, processIcon4};
        this.processTexts = new TextView[]{processText1, processText2, processText3, processText4};
        this.processText = this.findViewById(R.id.tvProcess);
        for (ImageView icon : this.processIcons) {
            icon.setVisibility(View.INVISIBLE);
        }
        this.completedIcon = this.findViewById(R.id.completed_iv);
        this.completedIcon.setVisibility(View.INVISIBLE);
        this.progressBar = findViewById(R.id.progressBar);

    }

    // Animation on boost mode
    public final void startProcessAnimation() {
        // Requires setupBoosterViews to have run, since processIcons and processText must already
        // be bound.
        String[] repl = new String[]{getString(R.string.boost_rs1), getString(R.string.boost_rs2),
                getString(R.string.boost_rs3), getString(R.string.boost_rs4)};

        this.processText.setText("");
        for (int i = 0; i < 4; ++i) {
            // Create a new Handler for each animation
            Handler animationHandler = new Handler(Looper.getMainLooper());

            // Get the animated icon directly
            Drawable icon = this.processIcons[i].getDrawable();

            // An icon whose drawable is not an AnimatedVectorDrawable gets no step. That leaves a
            // gap in the timing rather than shifting later steps earlier.
            if (icon instanceof AnimatedVectorDrawable) {
                // Step i is posted at i * 1000 ms, giving 0, 1000, 2000 and 3000 ms for the four
                // icons. Each task receives its index and all four strings.
                AnimatedVectorDrawable animatedIcon = (AnimatedVectorDrawable) icon;

                // Post the delayed animation step, one second apart
                animationHandler.postDelayed( new BoostStepTask(
                        this, i, repl, animatedIcon), i * 1000);
            }
        }
    }

    public final void showToast(String message) {
        // Cancelling first means rapid messages replace one another instead of queueing.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }

}
