// Stand-in for AndroidX ComponentActivity: lifecycle owner, back dispatcher and activity-result registry.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.z_2;

import activitysupport.CallbackDispatcher;
import app.contracts.ResultContract;
import app.results.ResultLauncher;
import constraints.ConstraintTaskRunnable;
import h.c_2;
import i.b_2;

public class ComponentActivity extends Activity implements LifecycleOwner {
    public static int a_5;
    private final z_2 lifecycle = new z_2(this);
    private final CallbackDispatcher backDispatcher = new CallbackDispatcher(ComponentActivity.super::onBackPressed);
    private final SparseArray<c_2> launchers = new SparseArray<>();
    private final SparseArray<ActivityResultCallback> resultCallbacks = new SparseArray<>();

    public ComponentActivity() {
        new ConstraintTaskRunnable(9, this, backDispatcher).run();
    }

    @Override
    public z_2 getLifecycle() {
        return lifecycle;
    }

    public final CallbackDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    /**
     * Registers at any lifecycle state and numbers codes 0x1000 plus the count so far, e.g. the
     * third launcher gets 0x1002; AndroidX throws once the activity is STARTED.
     */
    public final c_2 registerForActivityResult(b_2 contract, ActivityResultCallback callback) {
        return register(new c_2(this, 0x1000 + launchers.size(), contract), callback);
    }

    public final ResultLauncher registerForActivityResult(ResultContract contract, ActivityResultCallback callback) {
        return register(new ResultLauncher(this, 0x1000 + launchers.size(), contract), callback);
    }

    private <L extends c_2> L register(L launcher, ActivityResultCallback callback) {
        launchers.put(launcher.requestCode, launcher);
        resultCallbacks.put(launcher.requestCode, callback);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        c_2 launcher = launchers.get(requestCode);
        if (launcher == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        resultCallbacks.get(requestCode).onActivityResult(launcher.contract.parseResult(resultCode, data));
    }

    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
