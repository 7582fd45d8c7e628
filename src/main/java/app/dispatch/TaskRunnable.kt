/*
 * Runs one deferred action chosen by an integer kind, applied to an untyped target object that
 * run() casts to the type that branch expects. The actions include an auto-scroll step, app set ID
 * expiry, table invalidation dispatch, consent form loading, measurement backgrounding, upload
 * controller setup, wake lock timeout release and several one-call callbacks. Because the target
 * is stored as Any?, each kind must be paired with an object of the type its branch casts to, or
 * run() throws ClassCastException. Kinds 0 and 13 post this same instance again, so one object can
 * drive a repeating loop until its own stop condition holds.
 */
package app.dispatch

import adconsent.ConsentFlowListener
import adrequest.ConsentRequest

import analytics.BackgroundTask
import analytics.DelayedTask
import analytics.Flags
import analytics.FrontendTask
import analytics.MeasurementDatabase
import analytics.MeasurementHost
import analytics.MeasurementServiceConnection
import analytics.ServiceConnectionTask
import app.billing.ServiceTask
import analytics.SessionTracker
import analytics.UploadComponent
import analytics.UploadConditions
import analytics.UploadConfig
import analytics.UploadController
import analytics.UploadMonitor
import analytics.UploadSender
import analytics.UploadState
import analytics.UploadTrigger

import android.content.ComponentName
import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils

import androidx.core.app.AppRunnable
import androidx.lifecycle.f0_2

import actionbar.ToolbarMenuHost

import appset.AppSetIdStore

import bridge.ServiceCallbacks

import builders.SetBuilder

import callbacks.CompletionCallback

import checks.Preconditions

import collections.EmptySet

import com.quameza.core.activities.MainActivity
import com.quameza.free.activities.BaseActivityMediation
import com.quameza.free.activities.StartScreen
import com.google.android.gms.common.api.internal.l
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.common.api.internal.y_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.jaredrummler.materialspinner.MaterialSpinner
import com.suke.widget.SwitchButton

import common.PendingCall
import common.TaggedCallback

import compose.ComposeHostView

import connection.ConnectionStatus

import consent.CachedProvider
import consent.ConsentComponent
import consent.ConsentException
import consent.ConsentForm
import consent.ConsentFormLoader
import consent.ConsentState
import consent.FormDescriptor
import consent.FormLoadCallback
import consent.FormSettings
import consent.ThreadChecks

import delegates.DelegateProvider

import dialogs.DialogHost
import dialogs.PendingActionsHost

import drawable.ContainerDrawable

import factories.ComponentFactory

import holders.PairHolder

import inject.InstanceHolder

import java.io.IOException

import jobs.JobHolder

import menu.PanelMenu

import power.ManagedWakeLock

import providers.DualArgCallback
import providers.DualArgFactory

import roomdb.TableInvalidationTracker

import sql.SimpleQuery

import switchstate.ViewState

/**
 * Primary constructor: kind selects the branch in run(). Any value outside 0 to 28 falls to the
 * else branch, which casts the target to BaseActivityMediation.
 */
class TaskRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    constructor(apiCall: l, callback: PendingCall) : this(callback, 7)

    /**
     * Selects kind 16, which asks the trigger's controller to process its queue. The boolean is
     * not stored.
     */
    constructor(trigger: UploadTrigger, unused: Boolean) : this(trigger, 16)

    /**
     * Selects kind 20, which builds and wires the controller's upload components. The config
     * argument is not stored; that branch reads controller.configSource instead.
     */
    constructor(controller: UploadController, config: UploadConfig) : this(controller, 20)

    /**
     * Reads column 0 of every modification-log row flagged invalidated = 1 into a set. It runs the
     * tracker's cleanup statement only when at least one id was found. dispatchInvalidation calls
     * it inside a write transaction, so the read and the cleanup commit or roll back together.
     */
    fun queryInvalidatedTableIds(): SetBuilder<Int> {
        val tracker = target as TableInvalidationTracker
        val invalidatedTableIds = SetBuilder<Int>()
        // The use block closes the cursor even when reading a row throws.
        tracker.database.query(SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")).use { cursor ->
            while (cursor.moveToNext()) {
                invalidatedTableIds.add(cursor.getInt(0))
            }
        }
        val tableIds = b4_2.build(invalidatedTableIds)
        // With an empty result no write is issued, so an idle log costs only the read.
        if (!tableIds.backing.isEmpty()) {
            // check throws IllegalStateException, which dispatchInvalidation catches and logs, and
            // that run then reports an empty set.
            check(tracker.cleanupStatement != null) { "Required value was null." }
            val statement = requireNotNull(tracker.cleanupStatement) { "Required value was null." }
            statement.executeUpdateDelete()
        }
        return tableIds
    }

    /**
     * Holds the read side of the database's closeLock for the whole query, so anything taking the
     * write side of that lock waits until it is released. The early returns sit inside the try, so
     * the finally block still unlocks on every path.
     */
    private fun dispatchInvalidation() {
        val tracker = target as TableInvalidationTracker
        val lock = tracker.database.closeLock.readLock()
        lock.lock()
        val invalidatedTableIds: Set<Int> = try {
            if (!tracker.ensureInitialized()) return
            // compareAndSet consumes the pending flag, so when two runs race only one proceeds for
            // a given request.
            if (!tracker.pendingRefresh.compareAndSet(true, false)) return
            // The flag was already cleared on the previous line, so a run that finds an open
            // transaction consumes the request without querying.
            if (tracker.database.getOpenHelper().getWritableDatabase().inTransaction()) return
            val writableDb = tracker.database.getOpenHelper().getWritableDatabase()
            // setTransactionSuccessful is reached only after the query and cleanup return, so an
            // exception from either makes endTransaction roll the cleanup back.
            writableDb.beginTransaction()
            try {
                val tableIds = queryInvalidatedTableIds()
                writableDb.setTransactionSuccessful()
                tableIds
            } finally {
                writableDb.endTransaction()
            }
        } catch (illegalStateException: IllegalStateException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", illegalStateException)
            EmptySet.INSTANCE
        } catch (sqliteException: SQLiteException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", sqliteException)
            EmptySet.INSTANCE
        } finally {
            lock.unlock()
        }

        // Observers are notified only after the database lock is released and only for a non-empty
        // set. The observers monitor is held for the whole iteration.
        if (invalidatedTableIds.isNotEmpty()) {
            synchronized(tracker.observers) {
                for (entry in tracker.observers) {
                    entry.value.notifyByTableIds(invalidatedTableIds)
                }
            }
        }
    }

    /**
     * Runs under the wake lock's own monitor. If the lock is still held, it calls releaseAll. If
     * the lock is held even after that, it sets acquireCount to 1 and makes one more release call.
     */
    private fun releaseExpiredWakeLock() {
        val wakeLock = target as ManagedWakeLock
        synchronized(wakeLock.lock) {
            if (wakeLock.isHeld()) {
                Log.e("WakeLock", "${wakeLock.tag} ** IS FORCE-RELEASED ON TIMEOUT **")
                wakeLock.releaseAll()
                if (wakeLock.isHeld()) {
                    wakeLock.acquireCount = 1
                    wakeLock.release()
                }
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val autoScroller = target as AutoScroller
                val view = autoScroller.targetView
                val scroller = autoScroller.scroller
                // Nothing happens once animating is false, and this runnable is not posted again,
                // which ends the scroll loop.
                if (autoScroller.animating) {
                    // A reset restarts the timing: start and last time become now, and stopTime is
                    // set to -1. Because the stop test requires stopTime > 0, it cannot end the
                    // scroll until stopTime is set again.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = now
                        scroller.stopTime = -1L
                        scroller.lastTime = now
                        scroller.stopValue = 0.5f
                    }
                    // The loop stops once the ramp-down has fully elapsed, meaning stopTime is set
                    // and now is past stopTime + rampDownDuration, or once shouldAnimate() returns
                    // false.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration
                        || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false
                    } else {
                        // needsCancel is cleared before the synthetic ACTION_CANCEL is sent, so
                        // the view receives it once per scroll rather than on every frame.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false
                            val time = SystemClock.uptimeMillis()
                            val cancelEvent = MotionEvent.obtain(time, time,
                                MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                            view.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        // A lastTime of 0 means the timing was never started. The needsReset
                        // branch above is what sets it.
                        if (scroller.lastTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val x = scroller.getValueAt(currentTime)
                        val timePassed = currentTime - scroller.lastTime
                        scroller.lastTime = currentTime
                        // The factor 4x - 4x² equals 4x(1 - x). It is 0 at x = 0 and at x = 1, and
                        // peaks at 1 when x = 0.5. For example, 16 ms at x = 0.5 with
                        // targetVelocity 2 gives 16 × 1 × 2 = 32, while x = 0.25 gives 16 × 0.75 ×
                        // 2 = 24. toInt truncates toward zero.
                        val scrollDelta = (timePassed * (x * 4.0f + -4.0f * x * x) * scroller.targetVelocity).toInt()
                        autoScroller.listView.scrollListBy(scrollDelta)
                        // Posting this instance for the next animation frame keeps the loop going
                        // until one of the stop conditions above is met.
                        view.postOnAnimation(this)
                    }
                }
            }
            1 -> {
                val liveData = target as f0_2
                var newData: Any?
                synchronized(liveData.a) {
                    // The value is read and the field is replaced while holding the monitor. The
                    // value is passed on only after the monitor is released, so the call on the
                    // next line runs without the lock.
                    newData = liveData.f
                    liveData.f = f0_2.k
                }
                liveData.e(newData)
            }
            2 -> {
                val context = (target as AppSetIdStore).context as Context
                // A stored -1, or a missing key, means no use was ever recorded. In that case
                // expiryMillis stays -1 and nothing is cleared.
                val lastUsedTimestampMillis = AppSetIdStore.getPreferences(context).getLong("app_set_id_last_used_time", -1L)
                // App set IDs expire 390 days after their last use.
                val expiryMillis = if (lastUsedTimestampMillis != -1L) {
                    // For example, a last use at 1,000,000,000,000 ms gives an expiry of
                    // 1,033,696,000,000 ms.
                    lastUsedTimestampMillis + 33696000000L
                } else {
                    -1L
                }
                // The comparison is strict, so the ID is kept until the current time is past the
                // expiry instant.
                if (expiryMillis != -1L && System.currentTimeMillis() > expiryMillis) {
                    // Clear the app set ID stored in SharedPreferences.
                    if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        // commit is synchronous and returns false on failure. The failure is only
                        // logged, and the second removal is still attempted.
                        Log.e(
                            "AppSet",
                            "Failed to clear app set ID generated for App ${context.packageName}")
                    }
                    // Clear the last used timestamp stored in SharedPreferences.
                    if (!context
                            .getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                            .edit()
                            .remove("app_set_id_last_used_time")
                            .commit()) {
                        Log.e(
                            "AppSet",
                            "Failed to clear app set ID last used time for App ${context.packageName}")
                    }
                }
            }
            3 -> {
                (target as MaterialSpinner).c()
            }
            4 -> {
                (target as p_2).e()
            }
            5 -> {
                val client = ((target as TaggedCallback).target as p_2).b
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            6 -> {
                (target as y_2).h.d(ConnectionStatus(4))
            }
            7 -> {
                throw NullPointerException()
            }
            8 -> {
                val hostView = target as ComposeHostView
                // Removing any other pending posts of this runnable means only one simulated event
                // goes out per scheduling.
                hostView.removeCallbacks(this)
                val previousEvent = hostView.previousMotionEvent
                if (previousEvent != null) {
                    val shouldSimulateHover = previousEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                    val actionMasked = previousEvent.actionMasked
                    // For a mouse pointer, nothing is sent when the last action was 10
                    // (ACTION_HOVER_EXIT) or 1 (ACTION_UP). For other tool types, only ACTION_UP
                    // suppresses it.
                    if (if (shouldSimulateHover) {
                            actionMasked != 10 && actionMasked != 1
                        } else {
                            actionMasked != 1
                        }) {
                        // A previous hover move (7) or hover enter (9) is replayed as
                        // ACTION_HOVER_MOVE (7), and any other action as ACTION_MOVE (2). For
                        // example, a touch ACTION_DOWN becomes a move, while a mouse hover enter
                        // becomes a hover move.
                        val eventType = if (actionMasked != 7 && actionMasked != 9) 2 else 7
                        hostView.sendSimulatedEvent(previousEvent, eventType, hostView.lastEventTime, false)
                    }
                }
            }
            9 -> {
                val switchButton = target as SwitchButton
                val state = switchButton.E
                // The branch runs only while E is 0 and L is set. It sets E to 1 immediately, so a
                // repeated post in that state does nothing until E is 0 again.
                if (state == 0 && state == 0 && switchButton.L) {
                    if (switchButton.F.isRunning) {
                        switchButton.F.cancel()
                    }
                    switchButton.E = 1
                    ViewState.copy(switchButton.C, switchButton.B)
                    ViewState.copy(switchButton.D, switchButton.B)
                    if (switchButton.H) {
                        val targetState = switchButton.D
                        val checkedColor = switchButton.m
                        targetState.stateColor = checkedColor
                        targetState.buttonX = switchButton.y
                        targetState.lineColor = checkedColor
                    } else {
                        val targetState = switchButton.D
                        targetState.stateColor = switchButton.l
                        targetState.buttonX = switchButton.x
                        targetState.radius = switchButton.d
                    }
                    switchButton.F.start()
                }
            }
            10 -> {
                dispatchInvalidation()
            }
            11 -> {
                val error = ConsentException(4, "Web view timed out.")
                // getAndSet(null) hands the callback to whichever side takes it first. A load that
                // finishes after the timeout finds null, and a timeout after the load does too, so
                // the callback fires at most once.
                val callback = (target as ConsentForm).loadCallback.getAndSet(null) as FormLoadCallback?
                if (callback != null) {
                    callback.onFailure(error.toFormError())
                }
            }
            12 -> {
                val holder = target as PairHolder
                val activity = holder.first as StartScreen
                val request = holder.second as ConsentRequest
                val listener = ConsentFlowListener(request)
                // When consent is already satisfied, the listener finishes at once and no form is
                // loaded.
                if ((ConsentComponent.from(activity).consentInfoProvider.get() as ConsentState).isSatisfied()) {
                    listener.onConsentFinished()
                } else {
                    val loader = ConsentComponent.from(activity).formLoaderProvider.get() as ConsentFormLoader
                    // The form loading path requires the main thread, so this kind must be posted
                    // to the main looper.
                    ThreadChecks.ensureMainThread()
                    val onLoaded = DualArgCallback(12, activity, listener)
                    val onError = TaggedCallback(listener, 17)
                    ThreadChecks.ensureMainThread()
                    val form = loader.formSource.get() as FormDescriptor?
                    if (form == null) {
                        // The absence of a form is reported through the same error callback that
                        // load() would use, with error code 3.
                        onError.onError(ConsentException(3, "No available form can be built.").toFormError())
                    } else {
                        val builderFactory = loader.formBuilderProvider.get() as TaggedCallback
                        val component = builderFactory.target as ConsentComponent
                        val appHolder = component.applicationHolder as InstanceHolder
                        val appProvider = CachedProvider.of(TaggedCallback(appHolder, 18))
                        val formHolder = InstanceHolder(form)
                        // formProvider is created without a delegate and passed into
                        // webViewFactory first. The form instance provider needs webViewProvider,
                        // which is built from that factory, so the delegate can only be filled in
                        // afterward.
                        val formProvider = DelegateProvider(18, false)
                        val application = component.applicationHolder as InstanceHolder
                        val executorProvider = component.executorProvider as CachedProvider
                        val formSettings = component.formSettings as FormSettings
                        val consentStoreProvider = component.consentStoreProvider as CachedProvider
                        val webViewFactory = ComponentFactory(application, appProvider, executorProvider,
                            formSettings, formProvider, consentStoreProvider, 2)
                        val webViewProvider = DualArgFactory(6, appProvider, webViewFactory)
                        val handlerProvider = component.handlerProvider as CachedProvider
                        val formInstanceProvider = CachedProvider.of(ComponentFactory(application, handlerProvider,
                            appProvider, consentStoreProvider, formHolder, webViewProvider, 1))
                        // The delegate must be set exactly once. Finding it already set throws
                        // rather than silently replacing it.
                        if (formProvider.delegate != null) {
                            throw IllegalStateException()
                        }
                        formProvider.delegate = formInstanceProvider
                        (formProvider.get() as ConsentForm).load(onLoaded, onError)
                    }
                }
            }
            13 -> {
                val activity = target as MainActivity
                // Each tick submits work to the executor and re-posts itself one second later. The
                // loop ends on the first tick after the executor has been shut down.
                if (!activity.executor.isShutdown) {
                    activity.executor.execute(AppRunnable(this, 15))
                    activity.mainHandler.postDelayed(this, 1000L)
                }
            }
            14 -> {
                (target as com.quameza.core.activities.StartScreen).showAd = true
            }
            15 -> {
                val toolbarHost = target as ToolbarMenuHost
                val callback = toolbarHost.windowCallback
                val m = toolbarHost.getMenu()
                val menuBuilder: PanelMenu? = m as? PanelMenu
                if (menuBuilder != null) {
                    // Item-change dispatch is paused while the menu is cleared and rebuilt, and
                    // the finally block resumes it even if a callback throws.
                    menuBuilder.stopDispatchingItemsChanged()
                }
                try {
                    m.clear()
                    // onPreparePanel is called only if onCreatePanelMenu returns true. A false
                    // from either leaves the menu cleared and empty.
                    if (!callback.onCreatePanelMenu(0, m) || !callback.onPreparePanel(
                            0, null, m)) {
                        m.clear()
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged()
                    }
                }
            }
            16 -> {
                (target as UploadTrigger).controller.processQueue()
            }
            17 -> {
                val client = (target as MeasurementServiceConnection).client
                val context: Context = (client.owner as MeasurementHost).context
                // The disconnect is reported with a component name built from the host's own
                // context.
                client.onServiceDisconnected(
                    ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"))
            }
            18 -> {
                val client = ((target as ServiceCallbacks).connection as MeasurementServiceConnection).client
                val scheduler = (client.owner as MeasurementHost).scheduler
                MeasurementHost.requireComponent(scheduler)
                // The connection task is posted to the scheduler rather than run inline, so it
                // executes on that scheduler's thread.
                scheduler.post(ServiceConnectionTask(client, 0))
            }
            19 -> {
                val task = target as BackgroundTask
                val tracker = task.owner.tracker as SessionTracker
                // This branch must run on the measurement worker thread. It marks the backgrounded
                // preference and the tracker's inBackground flag before touching the session timer
                // or the service.
                tracker.checkOnWorkerThread()
                val host = tracker.owner as MeasurementHost
                val logger = host.logger
                val context = host.context
                MeasurementHost.requireComponent(logger)
                logger.info.log("Application going to the background")
                val persistedState = host.persistedState
                MeasurementHost.requireState(persistedState)
                persistedState.backgroundedPref.set(true)
                tracker.checkOnWorkerThread()
                tracker.inBackground = true
                val settings = host.settings
                // The timer and its delayed task are only touched when the session timer is not
                // disabled.
                if (!settings.isSessionTimerDisabled()) {
                    val elapsedMillis = task.elapsedMillis
                    val timer = tracker.timer
                    timer.a(false, elapsedMillis, false)
                    (timer.c as DelayedTask).cancel()
                }
                val timestampMillis = task.timestampMillis
                MeasurementHost.requireComponent(logger)
                logger.debug.log(timestampMillis, "Application backgrounded at: timestamp_millis")
                val frontend = host.frontend
                MeasurementHost.requireFrontend(frontend)
                frontend.checkOnWorkerThread()
                val frontendHost = frontend.owner as MeasurementHost
                frontend.checkInitialized()
                val serviceClient = frontendHost.getServiceClient()
                serviceClient.checkOnWorkerThread()
                serviceClient.checkInitialized()
                var sendAppInfo = true
                // App info is sent unless the service is available and reports a version below
                // 242600. For example, an available service at 242500 skips it, while an
                // unavailable service still queues it through runWhenConnected.
                if (serviceClient.isServiceAvailable()) {
                    val environment = (serviceClient.owner as MeasurementHost).environment
                    MeasurementHost.requireState(environment)
                    if (environment.getGmsVersion() < 242600) {
                        sendAppInfo = false
                    }
                }
                if (sendAppInfo) {
                    val appInfoClient = frontendHost.getServiceClient()
                    appInfoClient.checkOnWorkerThread()
                    appInfoClient.checkInitialized()
                    val appInfo = appInfoClient.buildAppInfo(true)
                    appInfoClient.runWhenConnected(ServiceTask(appInfoClient, appInfo, 2))
                }
                if (settings.isEnabled(null, Flags.BATCH_UPLOAD_ENABLED)) {
                    val environment = host.environment
                    MeasurementHost.requireState(environment)
                    // The latency is 1000 ms when isSgtmPreviewEnabled holds for this package.
                    // Otherwise it is read from the BATCH_UPLOAD_LATENCY flag for the package.
                    var uploadLatency = 1000L
                    if (!environment.isSgtmPreviewEnabled(context.packageName, settings.uploadOverride)) {
                        uploadLatency = settings.getLong(context.packageName, Flags.BATCH_UPLOAD_LATENCY)
                    }
                    MeasurementHost.requireComponent(logger)
                    logger.verbose.log(uploadLatency, "[sgtm] Scheduling batch upload with minimum latency in millis")
                    MeasurementHost.requireJobs(host.uploadJobs)
                    host.uploadJobs.scheduleUpload(uploadLatency)
                }
            }
            20 -> {
                val controller = target as UploadController
                // Must run on the worker thread. Each component is initialized before it is stored
                // on the controller, and the database comes first because the components
                // constructed after it receive the same controller.
                controller.getScheduler().checkOnWorkerThread()
                controller.networkWatcher = UploadMonitor(controller)
                val newDatabase = MeasurementDatabase(controller)
                newDatabase.initialize()
                controller.database = newDatabase
                val configSource = controller.configSource
                val settings = controller.getSettings()
                Preconditions.checkNotNull(configSource)
                settings.configSource = configSource
                val uploadState = UploadState(controller)
                uploadState.initialize()
                controller.state = uploadState
                val conditions = UploadConditions(controller)
                conditions.initialize()
                controller.conditionChecker = conditions
                val rateLimiter = UploadComponent(controller, 1)
                rateLimiter.initialize()
                controller.rateLimiter = rateLimiter
                val sender = UploadSender(controller)
                sender.initialize()
                controller.uploadSender = sender
                controller.uploadTrigger = UploadTrigger(controller)
                // A mismatch in component counts is only logged. Initialization is still marked
                // complete on the next lines.
                if (controller.componentsInitialized != controller.componentsExpected) {
                    controller.getLogger().error.log(controller.componentsInitialized, controller.componentsExpected,
                        "Not all upload components initialized")
                }
                controller.initialized.set(true)
                controller.getLogger().verbose.log("UploadController is now fully initialized")
                controller.getScheduler().checkOnWorkerThread()
                val preparedDatabase = controller.database
                UploadController.requireInitialized(preparedDatabase)
                preparedDatabase.prepare()
                val database = controller.database
                UploadController.requireInitialized(database)
                database.checkOnWorkerThread()
                database.checkInitialized()
                if (database.exists()) {
                    val maxAge = Flags.TRIGGER_URI_MAX_AGE
                    // A maximum age of 0 turns the cleanup off.
                    if ((maxAge.get(null) as Long) != 0L) {
                        val sqliteDatabase = database.getWritableDatabase()
                        val host = database.owner as MeasurementHost
                        // abs() removes rows whose timestamp lies too far in either direction.
                        // With a maximum age of 86,400,000 and now = 10^12, rows older than 10^12
                        // - 86,400,000 or newer than 10^12 + 86,400,000 are deleted.
                        val deleted = sqliteDatabase.delete("trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(System.currentTimeMillis().toString(), maxAge.get(null).toString()))
                        if (deleted > 0) {
                            val logger = host.logger
                            MeasurementHost.requireComponent(logger)
                            logger.verbose.log(deleted, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }
                // The first run time is written only while it is still 0, so later initializations
                // keep the original value.
                if (controller.state.firstRunTime.get() == 0L) {
                    val firstRunTime = controller.state.firstRunTime
                    firstRunTime.set(System.currentTimeMillis())
                }
                // The queue is processed only after every component and the database are in place.
                controller.processQueue()
            }
            21 -> {
                val host = (target as JobHolder).owner as MeasurementHost
                MeasurementHost.requireJobs(host.uploadJobs)
                host.uploadJobs.scheduleUpload(Flags.DEFAULT_UPLOAD_LATENCY.get(null) as Long)
            }
            22 -> {
                val host = target as MeasurementHost
                val environment = host.environment
                val frontend = host.frontend
                MeasurementHost.requireState(environment)
                environment.checkOnWorkerThread()
                // Only an eligibility of exactly 1 registers. Any existing trigger observer is
                // cancelled before a new registration task starts on its own thread.
                if (environment.getTriggerEligibility() == 1L) {
                    MeasurementHost.requireFrontend(frontend)
                    frontend.checkOnWorkerThread()
                    val triggerObserver = frontend.triggerObserver
                    if (triggerObserver != null) {
                        triggerObserver.cancel()
                    }
                    MeasurementHost.requireFrontend(frontend)
                    val registerTask = FrontendTask(frontend, 3)
                    Thread(registerTask).start()
                } else {
                    val logger = host.logger
                    MeasurementHost.requireComponent(logger)
                    logger.warn.log("registerTrigger called but app not eligible")
                }
            }
            23 -> {
                val drawable = target as ContainerDrawable
                // The drawable is invalidated right after animate(true) so the change is redrawn.
                drawable.animate(true)
                drawable.invalidateSelf()
            }
            24 -> {
                val dialogHost = target as DialogHost
                dialogHost.dismissListener.onDismiss(dialogHost.dialog)
            }
            25 -> {
                (target as PendingActionsHost).executePendingActions(true)
            }
            26 -> {
                (target as CompletionCallback).complete(null)
            }
            27 -> {
                val timeout = IOException("TIMEOUT")
                // trySetException returns false when the task has already completed, so the
                // warning is logged only when this timeout actually decided the result.
                if ((target as TaskCompletionSource<*>).trySetException(timeout)) {
                    Log.w("Rpc", "No response")
                }
            }
            28 -> {
                releaseExpiredWakeLock()
            }
            else -> {
                val activity = target as BaseActivityMediation
                // The timer reference is cleared before updateMediation(0) runs.
                activity.mediationTimer = null
                activity.updateMediation(0)
            }
        }
    }
}
