/*
 * Periodic WorkManager job that AutoClearService enqueues every 15 minutes. Each run starts the
 * service again when it is not running and the user has not disconnected it, and always reports
 * success so the schedule continues.
 */
package com.quameza.core.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import compat.ServiceStarter;

public class AutoClearWorker extends Worker {
    public final Context context;

    public AutoClearWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d("AutoClearWorker","doWork called for: " + this.getId());
        Log.d("AutoClearWorker","Service Running: " + AutoClearService.running);
        // stopRequested is set by the disconnect action and cleared only in
        // startForegroundNotification, so after a disconnect this worker stays idle until
        // something else starts the service.
        if(!AutoClearService.running && !AutoClearService.stopRequested) {
            Log.d("AutoClearWorker","starting service from doWork");
            ServiceStarter.start(context, new Intent(context, AutoClearService.class));
        }
        return Result.success();
    }

    @Override
    public void onStopped() {
        Log.d("AutoClearWorker","onStopped called for: " + this.getId());
        super.onStopped();
    }
}
