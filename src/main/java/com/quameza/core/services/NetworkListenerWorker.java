/*
 * Periodic WorkManager job that NetworkListenerService enqueues every 15 minutes. Each run starts
 * that service when its static running flag is false, and reports success so the schedule keeps
 * going.
 */
package com.quameza.core.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import compat.ServiceStarter;

public class NetworkListenerWorker extends Worker {
    public final Context context;

    public NetworkListenerWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d("AutoClearWorker","doWork called for: " + this.getId());
        Log.d("AutoClearWorker","Service Running: " + NetworkListenerService.running);
        // Unlike AutoClearWorker there is no user-stop flag, so the service restarts whenever it
        // is not running; these logs use the AutoClearWorker tag.
        if(!NetworkListenerService.running) {
            Log.d("AutoClearWorker","starting service from doWork");
            ServiceStarter.start(context, new Intent(context, NetworkListenerService.class));
        }
        return Result.success();
    }

    @Override
    public void onStopped() {
        Log.d("AutoClearWorker","onStopped called for: " + this.getId());
        super.onStopped();
    }
}
