/*
 * Runs one of many unrelated small jobs as a Runnable, chosen by an integer type code. Each job
 * gets two untyped arguments, which its case casts to the types it needs. Callers build the
 * runnable with a code and its pair of arguments and hand it to an executor or thread, and run()
 * does the work each time it executes. The jobs include notifying constraint listeners, advancing
 * a sequential executor, completing futures, resolving deferred providers, updating views and
 * launching an app update flow. Any code above 28 falls into the final update branch.
 */
package constraints

import activitysupport.CallbackDispatcher
import activitysupport.DispatcherObserver
import android.app.job.JobParameters
import android.content.Intent
import android.content.IntentSender
import android.database.Cursor
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.protobuf.l1_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.billing.IntentHandler
import app.dispatch.TaskRunnable
import app.motion.ViewTimestampTagger
import app.overlay.BoostController
import app.ui.apps.AppGridAdapter
import appupdate.UpdateInfo
import appupdate.UpdateManager
import appupdate.UpdateOptions
import com.quameza.core.activities.BoostSettings
import com.quameza.core.activities.MainActivity
import com.quameza.core.activities.VpnActivity
import com.quameza.core.adapters.MyGridView
import com.quameza.gfx.R
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.z3
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.sdk.controller.v_2
import com.suke.widget.SwitchButton
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import components.DeferredProvider
import components.LazyProviderSet
import futures.ResolvableFuture
import inject.ProviderHandler
import inject.ValueProvider
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import listeners.ConstraintListener
import pending.FutureHolder
import results.ResultProducer
import settings.FlagStore
import sparse.LongSparseHolder
import sqlquery.BoundQuery
import app.support.UpdateListener as UpdateContext
import store.WorkSpecQueries
import threads.TaskFuture
import threads.ThreadConfig
import viewsupport.ViewFlagHelper
import viewsupport.ViewRegistry
import workimpl.WorkRuntime
import workutils.SequentialExecutor
import workutils.WorkIdHandler

/**
 * type selects the case in run(), and first and second must be exactly the types that case casts
 * to, or run() throws ClassCastException.
 */
class ConstraintTaskRunnable(val type: Int, val first: Any?, val second: Any?) : Runnable {


    /**
     * While values is still null, the provider is queued in pendingProviders; otherwise it is
     * resolved at once with get() and its value is appended.
     */
    private fun addToCollection() {
        val providerSet = first as LazyProviderSet
        val provider = second as ValueProvider
        // Locking on the set makes the null check and the add a single step, so a provider cannot
        // be lost between the queue and the resolved list.
        synchronized(providerSet) {
            if (providerSet.values == null) {
                providerSet.pendingProviders.add(provider)
            } else {
                providerSet.values.add(provider.get())
            }
        }
    }
    override fun run() {
        when(type) {
            0 -> {
                // The listeners arrive as a snapshot list, so listeners added or removed after the
                // snapshot was taken are not notified by this run.
                val listenersList = first as List<ConstraintListener>
                val tracker = second as ConstraintTracker
                // State is read from the tracker when this runs, not when the task was queued, so
                // if setState ran again in between, each listener gets the newer value.
                for (listener in listenersList) listener.onConstraintChanged(tracker.state);
            }
            1 -> IronSourceThreadManager.b(first as Runnable, second as CountDownLatch)
            2 -> v_2.a(first as v_2, second as String)
            3 -> v_2.r_2.a(first as v_2.r_2, second as String)
            4 -> UnityAdsImplementation.a(first as IUnityAdsLoadListener, second as String)
            5 -> BiddingBaseManager.a(first as BiddingBaseManager, second as BiddingSignals)
            6 -> BiddingBaseManager.b(first as BiddingBaseManager, second as String)
            7 -> ShowOperationState.b(first as ShowOperationState, second as String)
            8 -> ShowOperationState.d(first as ShowOperationState, second as UnityAds.UnityAdsShowCompletionState)
            9 -> {
                val activity = first as ComponentActivity
                val dispatcher = second as CallbackDispatcher
                val ignored = ComponentActivity.a_5
                // Registers a DispatcherObserver, built from the dispatcher and the activity, on
                // the activity's lifecycle.
                activity.lifecycle.a(DispatcherObserver(0, dispatcher, activity))
            }
            10 -> {
                val runtime = first as WorkRuntime
                val id = second as UUID
                // The work id is passed on as the UUID's string form.
                val workId = id.toString()

                WorkIdHandler.handleWorkId(runtime, workId)
            }
            11 -> {
                val database = first as WorkDatabase
                val runtime = second as WorkRuntime
                val queries: WorkSpecQueries = database.u()
                // Selects the ids of work specs tagged offline_ping_sender_work whose state is not
                // 2, 3 or 5; the single placeholder is bound at index 1 on the next line.
                val query: BoundQuery = BoundQuery.create(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                query.bindString(1, "offline_ping_sender_work");
                val db: WorkDatabase = queries.database as WorkDatabase_Impl
                db.b()
                val cursor: Cursor = db.m(query)
                val list: ArrayList<String>
                // All ids are copied out before any is handled, so the cursor is already closed
                // when handleWorkId runs. If two rows match, handleWorkId is called twice.
                try {
                    list = ArrayList(cursor.count)

                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                } finally {
                    cursor.close();
                    query.release()
                }
                for (id in list) {
                    WorkIdHandler.handleWorkId(runtime, id.toString())
                }
            }
            12 -> {
                val command = first as Runnable
                val executor = second as SequentialExecutor
                try {
                    command.run();
                } finally {
                    executor.runNext()
                }
            }
            13 -> {
                val deferred = first as DeferredProvider
                val provider = second as ValueProvider
                // A provider may be set only once: a delegate other than EMPTY means one was
                // already set, so a second call throws.
                if (deferred.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.");
                }
                var handler: ProviderHandler? = null
                // The handler is taken and cleared, and the delegate swapped, under the lock. The
                // handler is then called outside the lock, so its work runs without holding the
                // monitor.
                synchronized(deferred) {
                    handler = deferred.handler
                    deferred.handler = null
                    deferred.delegate = provider
                }
                handler!!.handle(provider)
            }
            14 -> addToCollection()
            15 -> {
                val holder = first as LongSparseHolder
                val longSparseArray = second as LongSparseArray<*>

                l1_2.l(holder, longSparseArray)
            }
            16 -> {
                val config = first as ThreadConfig
                val task = second as Runnable

                // Priority and StrictMode policy apply to the thread running this task, so they
                // are set before the task runs, and they stay in force after it returns.
                Process.setThreadPriority(config.priority)

                val policy: StrictMode.ThreadPolicy? = config.threadPolicy
                // A null policy leaves the thread's current StrictMode policy unchanged.
                policy?.let {
                    StrictMode.setThreadPolicy(it)
                }
                task.run()
            }
            17 -> {
                val callable = first as Callable<*>
                val holder = second as FutureHolder
                val future: ResolvableFuture = holder.future as TaskFuture
                // Whatever the callable returns, including null, becomes the future's value. Any
                // Exception completes the future exceptionally instead, while Errors propagate out
                // of run().
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            18 -> {
                val tagger = first as ViewTimestampTagger
                val views = second as Array<View>

                // A tag id of -1 turns that step off. Each view reads System.nanoTime separately,
                // so the stamps do not decrease along the array.
                if (tagger.timestampTagId != -1) {
                    for (view in views) {
                        view.setTag(tagger.timestampTagId, System.nanoTime())
                    }
                }
                // The tag under clearTagId is reset to null on every view, after any timestamp was
                // written.
                if (tagger.clearTagId != -1) {
                    for (i in views.indices) {
                        views[i].setTag(tagger.clearTagId, null)
                    }
                }
            }
            19 -> {
                val activity = first as BoostSettings
                val apps = second as ArrayList<*>
                val service: ExecutorService = BoostSettings.executor
                // Everything below is skipped when the current layout has no view with this id.
                val gridView = activity.findViewById<MyGridView>(R.id.gridview)
                if (null != gridView) {
                    gridView.setVerticalScrollBarEnabled(false)
                    gridView.setHorizontalScrollBarEnabled(false)
                    val imageAdapter = AppGridAdapter(activity, apps, null)
                    gridView.setAdapter(imageAdapter)
                    val viewMap = ViewRegistry.viewMap
                    ViewFlagHelper.setFlag(gridView, true)
                    imageAdapter.notifyDataSetChanged()
                    // The grid is shown only when the app list has items; an empty list sets it to
                    // GONE, so it takes no space.
                    gridView.setVisibility(if (!apps.isEmpty()) View.VISIBLE else View.GONE)
                }
            }
            // Writes the text into the pingText view of the MainActivity held as the runnable's
            // target.
            20 -> {
                val runnable = first as TaskRunnable
                val text = second as String

                (runnable.target as MainActivity).pingText.text = text
            }
            21 -> {
                val activity = first as VpnActivity
                val apps = second as ArrayList<*>
                val button: SwitchButton = activity.vpnSwitch
                // Sets up the grid as code 19 does, but for the VPN screen, with no null check on
                // the grid and no scrollbar changes.
                val imageAdapter = AppGridAdapter(activity, apps, null)
                activity.gridView.adapter = imageAdapter
                val gridView: MyGridView = activity.gridView
                val viewMap = ViewRegistry.viewMap
                ViewFlagHelper.setFlag(gridView, true)
                imageAdapter.notifyDataSetChanged()
                activity.gridView.visibility = if (!apps.isEmpty()) View.VISIBLE else View.GONE
            }
            22 -> {
                val service = first as JobInfoSchedulerService
                val params = second as JobParameters
                val ignored = JobInfoSchedulerService.a

                // Passing false tells JobScheduler the job is done and should not be rescheduled.
                service.jobFinished(params, false)
            }
            23 -> {
                // Same as code 12, with the arguments in the opposite order: executor first, task
                // second.
                val executor = first as SequentialExecutor
                val task = second as Runnable

                try {
                    task.run()
                } finally {
                    executor.runNext()
                }
            }
            24 -> (first as FlagStore).putValue(second as String, false)
            25 -> (first as z3).c(second as Typeface)
            26 -> (first as IntentHandler).handleIntent(second as Intent)
            27 -> {
                val producer = first as ResultProducer
                val source: TaskCompletionSource<Any?> = second as TaskCompletionSource<Any?>
                try {
                    // The produce() result completes the TaskCompletionSource; if produce() throws
                    // an Exception, the source is failed with it instead.
                    source.setResult(producer.produce())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            28 -> {
                val controller = first as BoostController
                val params = second as WindowManager.LayoutParams

                try {
                    // The overlay is added only when it exists and has no window token, that is,
                    // when it is not yet attached, since adding an attached view makes
                    // WindowManager throw.
                    val overlay = controller.overlayView as View?
                    if (overlay != null && overlay.windowToken == null) {
                        (controller.windowManager as WindowManager).addView(controller.overlayView as View, params)
                    }
                } catch (e: Exception) {
                    // On failure the overlay reference is cleared, so later passes see null and
                    // skip adding it.
                    Log.e("KillProcesses", "Error adding overlay view in startPeriodicBoost", e)
                    controller.overlayView = null
                }
            }
            else -> {
                // Any type not matched above lands here and expects an UpdateContext and a
                // possibly null UpdateInfo.
                val updateContext = first as UpdateContext
                val info = second as UpdateInfo?

                try {
                    val manager = updateContext.updateManager as UpdateManager
                    val activity: ComponentActivity = updateContext.activity as MainActivity
                    // flags is 0|1|2|2, which is 3, so both bits 1 and 2 are set and the
                    // missing-properties branch below is not taken.
                    val flags: Byte = (0 or 1 or 2 or 2).toByte()
                    if (flags.toInt() != 3) {
                        val sb: StringBuilder = StringBuilder()
                        if ((flags.toInt() and 1) == 0) {
                            sb.append(" appUpdateType")
                        }
                        if ((flags.toInt() and 2) == 0) {
                            sb.append(" allowAssetPackDeletion")
                        }
                        throw IllegalStateException("Missing required properties:" + sb.toString());
                    }

                    val appUpdateOptions: UpdateOptions = UpdateOptions(true)

                    // The flow starts only if info exists, has an intent for these options, and
                    // that intent is unused. intentUsed is set before launching, so another run
                    // with the same info does nothing.
                    if (info != null && info.intentFor(appUpdateOptions) != null && !info.intentUsed) {
                        info.intentUsed = true;
                        // Launches the update flow for a result with request code 11; a
                        // SendIntentException is caught and the task ends quietly.
                        activity.startIntentSenderForResult(
                            info.intentFor(appUpdateOptions).getIntentSender(), 11, null, 0, 0, 0, null
                        );
                    }
                } catch (unused: IntentSender.SendIntentException) {
                }

            }
        }
    }

}
