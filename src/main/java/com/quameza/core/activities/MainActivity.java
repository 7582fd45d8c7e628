/*
 * Home screen of the booster: it shows device stats, a grid of chosen games, the main menu
 * buttons, an occasional rate panel and an in-app update check. onCreate reads preferences, asks
 * for notification permission and sets the layout. It then runs initializeUi, configureAppGrid,
 * configureClickListeners and configureAnimations in that order, because each later step uses
 * views found by the first. A single refreshTask is posted on the main-thread handler 250 ms after
 * create and after each resume, and is removed on pause. Each resume also starts a ListRefreshTask
 * thread. onDestroy clears the handler, cancels the VIP colour animation and shuts down the
 * executor.
 */
package com.quameza.core.activities;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.quameza.core.adapters.MyGridView;
import com.quameza.gfx.R;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.booster.ActionClickListener;
import app.booster.ListRefreshTask;
import app.booster.MainMenuClickListener;
import app.booster.RatePromptClickListener;
import app.dispatch.TaskRunnable;
import app.overlay.ImageTintListener;
import app.ui.apps.AppGridAdapter;
import app.ui.apps.AppPickerHost;
import app.billing.ActivityHolder;
import app.billing.AnimationHelper;

import app.callbacks.SplashAndUpdateCallback;
import app.context.AppContextHolder;
import app.support.UpdateListener;
import app.logging.UpdateLogger;
import compat.ServiceStarter;
import app.update.UpdateHolder;
import app.update.UpdateInfoTask;
import app.update.UpdateManager;
import app.update.UpdateRequester;
import app.errors.UpdateException;
import app.playcore.PlayCoreFactory;
import app.playcore.UpdateService;
import prefs.PrefsHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends BaseActivity implements AppPickerHost {

    /**
     * Pattern "0.0" rounds to one decimal place; for example, 3.456 is formatted as "3.5".
     */
    public final DecimalFormat df = new DecimalFormat("0.0");
    /**
     * Taken from the "hide_ad_ll1" preference; configureAppGrid uses it to show or hide adLayout.
     */
    public boolean adHidden;

    /**
     * Bound to the main looper, so refreshTask and anything else posted here run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single-thread executor created in onCreate and shut down in onDestroy.
     */
    public ExecutorService executor;
    public ArrayList processList;

    public SharedPreferences.Editor raterEditor;


    public TextView batteryTempText, ramUsageText, addGameText, activateText, pingText;
    public Button gfxButton, vpnButton, premiumButton, clearButton;

    public ProgressBar ramProgressBar;
    /**
     * Set to BoostGameResult near the end of onCreate.
     */
    public Class resultActivity;
    public ActivityHolder adLoader;
    public MyGridView appGrid;

    public AnimationHelper animationHelper;
    // The VIP icon's endless colour animation, cancelled in onDestroy.
    public ValueAnimator colorAnimator;


    public View rateLayout;

    public ImageView appInfoIcon, vipIcon, fbIcon, closeAdIcon;
    public ImageView settingsIcon;
    public RelativeLayout vipButtonLayout;
    public LinearLayout bottomVipMenu,addGameLayout;
    public LinearLayout adLayout;

    /**
     * Kept as one instance so removeCallbacks can find and cancel the exact runnable that
     * postDelayed queued.
     */
    public final TaskRunnable refreshTask = new TaskRunnable(this,13);


    public RelativeLayout batteryButtonLayout,dataUsageLayout,blockedLayout;


    public SharedPreferences raterPrefs, settingsPrefs;

    /**
     * Static flags shared across instances; onCreate sets mainVisible to true.
     */
    public static boolean mainVisible,isActive;

    static {
        mainVisible = false;
        isActive = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned FirebaseAnalytics instance is not kept.
        FirebaseAnalytics.getInstance(this);
        mainVisible = true;

        settingsPrefs = PrefsHelper.getDefaultPreferences(this);
        raterPrefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
        raterEditor = raterPrefs.edit();

        executor = Executors.newSingleThreadExecutor();

        checkCallingOrSelfPermission(Manifest.permission.KILL_BACKGROUND_PROCESSES);
        requestPostNotificationsPermissionIfNeeded();

        adHidden = settingsPrefs.getBoolean("hide_ad_ll1", false);


        // Must come before initializeUi, whose findViewById calls return null when no layout is
        // set.
        setContentView(R.layout.activity_main_blue);

        initializeUi();
        configureAppGrid();
        configureClickListeners();
        configureAnimations();


        handleRateDialog();


        setupAppUpdateFlow();


        resultActivity = BoostGameResult.class;


        // Removing the runnable before posting it keeps at most one pending copy of refreshTask in
        // the queue.
        mainHandler.removeCallbacks(refreshTask);
        mainHandler.postDelayed(refreshTask, 250);

    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33; the request code is 1.
     */
    private void requestPostNotificationsPermissionIfNeeded() {
        // POST_NOTIFICATIONS has no runtime grant below API 33, so older devices skip the request
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ServiceStarter.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }
    }

    /**
     * Later code null-checks vpnButton, fbIcon, settingsIcon and the battery, data-usage and
     * blocked layouts. The other views are used without checks, so their ids must exist in
     * activity_main_blue.
     */
    private void initializeUi() {
        rateLayout = findViewById(R.id.rate_rl);
        vipIcon = findViewById(R.id.vip_iv);
        bottomVipMenu = findViewById(R.id.bottom_vip_menu);
        settingsIcon = findViewById(R.id.settings_iv);
        vipButtonLayout = findViewById(R.id.vipButton);
        clearButton = findViewById(R.id.clear_button);
        premiumButton = findViewById(R.id.premium_features_button);
        vpnButton = findViewById(R.id.vpn_button);
        gfxButton = findViewById(R.id.gfx_button);
        adLayout = findViewById(R.id.ad_ll1);
        addGameText = findViewById(R.id.add_a_game_tv);
        ramUsageText = findViewById(R.id.tvRamUsage);
        batteryTempText = findViewById(R.id.tv_batteryTemp);
        pingText = findViewById(R.id.tv_Ping);
        ramProgressBar = findViewById(R.id.progressBar_Ram);
        appGrid = findViewById(R.id.gridview);
        appInfoIcon = findViewById(R.id.app_info_iv);
        closeAdIcon = findViewById(R.id.close_ad);
        activateText = findViewById(R.id.activate);
        fbIcon = findViewById(R.id.fb_button);
        addGameLayout = findViewById(R.id.add_game_ll);
        batteryButtonLayout = findViewById(R.id.batteryButton);
        dataUsageLayout = findViewById(R.id.dataUsageButton);
        blockedLayout = findViewById(R.id.blockedButton);
    }

    private void configureAppGrid() {
        appGrid.setVerticalScrollBarEnabled(false);
        appGrid.setHorizontalScrollBarEnabled(false);

        // The grid starts with an empty adapter and takes this activity as its AppPickerHost.
        AppGridAdapter adapter = new AppGridAdapter(this, new ArrayList<>(), this);
        appGrid.setAdapter(adapter);
        rateLayout.setVisibility(View.GONE);


        // vpnButton is hidden whenever it is present in the layout.
        if(vpnButton != null){
            vpnButton.setVisibility(View.GONE);
        }

        if (adHidden) {
            adLayout.setVisibility(View.GONE);
        } else {
            adLayout.setVisibility(View.VISIBLE);
        }

        // The screen starts by showing the add-a-game prompt with the grid hidden.
        addGameText.setVisibility(View.VISIBLE);
        appGrid.setVisibility(View.GONE);
    }

    private void configureClickListeners() {
        adLoader = new ActivityHolder(this,8);

        // All buttons share MainMenuClickListener, and codes 0 to 11 are each used once; the
        // integer selects the action, so a repeated code would give two buttons the same action.
        addGameLayout.setOnClickListener(new MainMenuClickListener(this,6));
        if (fbIcon != null) fbIcon.setOnClickListener(new MainMenuClickListener(this,9));
        activateText.setOnClickListener(new MainMenuClickListener(this,10));
        closeAdIcon.setOnClickListener(new MainMenuClickListener(this,11));
        clearButton.setOnClickListener(new MainMenuClickListener(this,0));
        if (vpnButton != null){
            vpnButton.setOnClickListener(new MainMenuClickListener(this,1));
        }
        gfxButton.setOnClickListener((new MainMenuClickListener(this,2)));
        appInfoIcon.setOnClickListener(new MainMenuClickListener(this,3));
        if(settingsIcon != null)settingsIcon.setOnClickListener(new MainMenuClickListener(this,4));
        if(batteryButtonLayout != null) batteryButtonLayout.setOnClickListener(new MainMenuClickListener(this,5));
        if (dataUsageLayout != null) dataUsageLayout.setOnClickListener(new MainMenuClickListener(this,7));
        if (blockedLayout != null) blockedLayout.setOnClickListener(new MainMenuClickListener(this,8));

        // Turns off HTTP keep-alive for the whole process, so each HttpURLConnection request opens
        // a new connection.
        System.setProperty("http.keepAlive", "false");
    }

    /**
     * Counts launches until "dontshowagain" is set. Example: a stored count of 2 becomes 3 and is
     * saved, the rate panel is inflated over the csl layout, and the count is reset to 0. The
     * panel therefore shows on every third launch.
     */
    private void handleRateDialog() {
        boolean dontShowAgain = raterPrefs.getBoolean("dontshowagain", false);
        if (!dontShowAgain) {
            long launchCount = raterPrefs.getLong("launch_count", 0) + 1;
            raterEditor.putLong("launch_count", launchCount).apply();

            if (launchCount >= 3) {
                ConstraintLayout csl = findViewById(R.id.csl);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View ratePanelView = inflater.inflate(R.layout.ratepanel, null);
                csl.addView(ratePanelView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                View rateButton = ratePanelView.findViewById(R.id.rate);
                View remindButton = ratePanelView.findViewById(R.id.remind);
                View noButton = ratePanelView.findViewById(R.id.no);

                rateButton.setOnClickListener(new RatePromptClickListener(this,csl,ratePanelView,0));
                // The remind button gets only the container and the panel, not the activity,
                // unlike the rate and no buttons.
                remindButton.setOnClickListener(new ActionClickListener(csl,ratePanelView,0));
                noButton.setOnClickListener(new RatePromptClickListener(this,csl,ratePanelView,1));
                raterEditor.putLong("launch_count", 0L).apply();
            }
        }
    }

    /**
     * Creates the shared UpdateHolder.instance lazily, inside a lock on the class, so concurrent
     * callers build only one; it falls back to the activity when getApplicationContext returns
     * null. With no update service, the task fails at once with UpdateException(-9), logged at
     * ERROR level if that level is loggable. Otherwise an UpdateInfoTask is posted to the
     * service's handler and completes through the TaskCompletionSource.
     */
    private void setupAppUpdateFlow() {
        UpdateListener updateListener = new UpdateListener(this, this);
        ActivityHolder updateHolder;
        synchronized (UpdateHolder.class) {
            if (UpdateHolder.instance == null) {
                Context applicationContext = getApplicationContext();
                AppContextHolder contextHolder = new AppContextHolder(
                        applicationContext == null ? this : applicationContext, 2);
                UpdateHolder.instance = new ActivityHolder(contextHolder);
            }
            updateHolder = UpdateHolder.instance;
        }
        // These casts throw ClassCastException if the holder's value or its product has a
        // different type.
        UpdateManager updateManager = (UpdateManager) ((PlayCoreFactory) updateHolder.value).get();
        updateListener.manager = updateManager;
        UpdateRequester requester = updateManager.requester;
        String packageName = updateManager.context.getPackageName();
        UpdateLogger logger = UpdateRequester.logger;
        UpdateService updateService = requester.service;
        Task task;
        if (updateService == null) {
            Object[] args = {-9};
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", UpdateLogger.format(logger.tag, "onError(%d)", args));
            }
            task = Tasks.forException(new UpdateException(-9));
        } else {
            logger.info("requestUpdateInfo(%s)", packageName);
            TaskCompletionSource source = new TaskCompletionSource<>();
            UpdateInfoTask requestTask = new UpdateInfoTask(requester, source, packageName, source);
            UpdateInfoTask serviceTask = new UpdateInfoTask(updateService, source, source, requestTask);
            updateService.getHandler().post(serviceTask);
            task = source.getTask();
        }
        // Only a success listener is attached, so the -9 failure path ends at the log line.
        task.addOnSuccessListener(new SplashAndUpdateCallback(updateListener, 20));
    }

    /**
     * On first launch, onCreate has already posted refreshTask; removing it here first keeps a
     * single pending copy. A new ListRefreshTask thread is started on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mainHandler.removeCallbacks(refreshTask);
        mainHandler.postDelayed(refreshTask, 250);

        Thread refreshThread = new Thread(new ListRefreshTask(this,1));
        refreshThread.start();
    }

    @Override
    public final void onPause(){
        super.onPause();
        // Only refreshTask is removed here, so other posts on mainHandler survive a pause.
        mainHandler.removeCallbacks(refreshTask);
    }




    @Override
    public final void onDestroy(){
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, not only
        // refreshTask.
        mainHandler.removeCallbacksAndMessages(null);
        if (colorAnimator != null) {
            colorAnimator.cancel();
        }

        if (!executor.isShutdown()) {
            executor.shutdownNow();
        }
    }

    /**
     * clearButton, premiumButton and gfxButton are always animated; vpnButton is animated only
     * when b4_2.b is also true. With index i, each button waits i × 350 ms and then scales from
     * 0.5 to 1 over 500 ms. Without the VPN button, that gives clear at 0 ms, premium at 350 ms
     * and gfx at 700 ms.
     */
    private void configureAnimations() {
        // Buttons start at half size and grow in one after another
        if (clearButton != null) {
            clearButton.setScaleX(0.5f);
            clearButton.setScaleY(0.5f);
        }
        if (premiumButton != null) {
            premiumButton.setScaleX(0.5f);
            premiumButton.setScaleY(0.5f);
        }
        if (vpnButton != null) {
            vpnButton.setScaleX(0.5f);
            vpnButton.setScaleY(0.5f);
        }
        if (gfxButton != null) {
            gfxButton.setScaleX(0.5f);
            gfxButton.setScaleY(0.5f);
        }

        animationHelper = new AnimationHelper(28);

        AnimationHelper.apply(settingsIcon);

        ArrayList<Button> buttonList = new ArrayList<>();
        buttonList.add(clearButton);
        buttonList.add(premiumButton);
        if(vpnButton != null && b4_2.b)
            buttonList.add(vpnButton);
        buttonList.add(gfxButton);
        View[] buttons = buttonList.toArray(new Button[0]);
        for (int i = 0; i < buttons.length; i++) {
            View button = buttons[i];
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(button, "scaleX", 0.5f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(button, "scaleY", 0.5f, 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.setDuration(500);
            animatorSet.setStartDelay(i * 350);
            animatorSet.start();
        }

        // Values run 0 to 1 over 1000 ms, then back again, forever; each frame goes to
        // ImageTintListener together with the fixed colour.
        int fixedColor = Color.parseColor("#FFE800");
        if (vipIcon != null) {
            colorAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            colorAnimator.addUpdateListener(new ImageTintListener(vipIcon, fixedColor));
            colorAnimator.setDuration(1000);
            colorAnimator.setRepeatCount(ValueAnimator.INFINITE);
            colorAnimator.setRepeatMode(ValueAnimator.REVERSE);
            colorAnimator.start();
        }
    }

}
