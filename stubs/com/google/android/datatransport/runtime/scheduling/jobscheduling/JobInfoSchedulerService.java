// Stand-in for Firebase datatransport JobInfoSchedulerService: finishes each job on the main thread (nothing uploaded).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import constraints.ConstraintTaskRunnable;

public class JobInfoSchedulerService extends JobService {
    public static volatile int a;

    @Override
    public boolean onStartJob(JobParameters params) {
        a++;
        new Handler(Looper.getMainLooper()).post(new ConstraintTaskRunnable(22, this, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
