/*
 * One class implements many unrelated callback and provider interfaces, and each constructor picks
 * a role for it. A constructor stores a role code in mType and the object that role works on in
 * instance. Each method then casts instance to the type its own role expects, so a method only
 * works on an adapter built for that role. The roles cover several areas: reading notification
 * parameters from a Bundle, querying and closing a content provider client, crash-report startup
 * and uncaught-exception handling, billing connection and purchase launch, menu and toolbar
 * callbacks, telemetry binder calls, ad caching and analytics event posting.
 */
package app.billing

import actions.ActionPresenter
import actions.ToolbarMenuListener
import adcache.AdCache
import ads.AdLoadListener
import ads.AdSlot
import android.content.ContentProviderClient
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.quameza.free.activities.SubscriptionVIP
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.ads.df
import com.google.android.gms.internal.ads.oh0
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import common.BaseServiceClient
import common.ParcelablePayload
import core.ThreadChecks
import crashes.CrashHandler
import crashes.TaskAwaiter
import crashes.UncaughtCrashTask
import defaults.DefaultSettingsTransform
import di.ProviderFactory
import emoji.EmojiLoader
import fragments.DialogScreen
import fragments.FragmentMenuContributor
import graphics.ColorSource
import graphics.ColorValue
import handlers.HandlerFactory
import iap.BillingConnector
import listeners.StateListener
import menu.MenuCallback
import menu.MenuModel
import menu.PresenterCallback
import menu.SubMenuModel
import menuhost.MenuContributor
import nodes.NodeLocals
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parcel.ParcelHelper
import placements.PlacedAd
import productqueries.DetailsResponseHandler
import provided.ProvidedInstance
import providers.InstanceSource
import providers.TypedSource
import purchaseflow.PurchaseStep
import purchases.MultiProcessPrefContent
import purchases.PurchaseSync
import responses.PurchasesResult
import rewards.RewardCallbackHolder
import rewards.RewardedAd
import services.ServiceComponent
import services.ServiceHandle
import settings.SettingsSource
import settingsmodel.AppSettings
import settingsmodel.SettingsTransform
import startup.StartupTask
import startupinfo.BlockingLocation
import state.ReadableState
import state.StateFactory
import style.ColorOverride
import style.ColoredNode
import style.ContentLocals
import style.OverrideLocals
import telemetry.TelemetryClient
import telemetry.TelemetryServiceProxy
import text.FixedState
import text.LoadStateCallback
import toolbarui.MenuStateCallback
import transforms.V3SettingsTransform
import webstartup.StartUpConfigSource
import webstartup.StartUpResultSource
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeoutException

/**
 * Shared implementation behind many small callbacks: [mType] tells which role an instance plays
 * and [instance] holds the object that role works on.
 */
open class SettingsAdapter : EventLogger, SuccessContinuation<Any?, Any?>, ColorSource, AdLoadListener, androidx.lifecycle.g0_2<Any?>, OnCompleteListener<Any?>, ProviderFactory, OnUserEarnedRewardListener,
    PresenterCallback, ToolbarMenuListener, MenuCallback, InstanceSource, StateListener, StartUpResultSource, StartUpConfigSource, WebViewStartUpConfigBoundaryInterface, BillingClientStateListener,
    com.google.android.gms.common.api.internal.j_2<Any?, Any?> {
    /**
     * Only onAdLoaded branches on this code (6 versus any other value). Every other method depends
     * on instance having the type it casts to.
     */
    val mType: Int
    /**
     * A mismatch between the constructor used and the method called fails at the method's first
     * cast, and a null value fails on casts to non-null types.
     */
    var instance: Any? = null

    constructor(bundle: Bundle) {
        mType = 4
        // The copy keeps later changes to the caller's bundle away from the parameters read here,
        // and lets stripNonFcmKeys copy from it without touching the caller's bundle.
        instance = Bundle(bundle)
    }
    constructor(context: Context, uri: Uri) {
        mType = 17
        // The platform returns null when no provider matches the uri; query then returns null and
        // close does nothing.
        instance = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }
    constructor(multiProcessPrefContent: MultiProcessPrefContent) {
        mType = 28
        instance = multiProcessPrefContent.billing as com.google.android.gms.internal.play_billing.a_2?
    }
    constructor(instance: Any?, type: Int) {
        mType = type
        this.instance = instance
    }

    /**
     * Leaves instance null, so only methods whose casts accept null can be used with this role.
     */
    constructor(type: Int) {
        mType = type
    }
    constructor(context: ContextWrapper, nonConsumableKeys: List<String>, consumableKeys: List<String>, subscriptionKeys: List<String>) {
        mType = 18
        val applicationContext: android.content.Context? = context.applicationContext
        // The application context is used when there is one; otherwise the wrapper itself is
        // passed.
        val contextImpl: android.content.Context = applicationContext ?: context
        instance = BillingConnector(
            contextImpl,
            nonConsumableKeys,
            consumableKeys,
            subscriptionKeys
        )
            .also {
                val ex: BillingConnector = it
                val base64Key: String = "BASE64_PUBLIC_KEY_PLACEHOLDER"
                ex.licenseKey = base64Key
                // The connector is registered as the purchases-updated listener, and pending
                // purchases are enabled for one-time products.
                val client: BillingClient = BillingClient.newBuilder(ex.context)
                    .setListener(ex)
                    .enablePendingPurchases(
                        PendingPurchasesParams.newBuilder()
                            .enableOneTimeProducts()
                            .build()
                    )
                    .build()
                ex.mBillingClient = client
                val service: BillingService = BillingService(ex, 23)
                // Setup finishes asynchronously and its result goes to the BillingService
                // callback.
                client.startConnection(service)
                // The flag is set as soon as the connection is started, before setup has reported
                // any result.
                ex.connected = true
            }

    }
    constructor() {
        mType = 29
        instance = HandlerFactory.createAsync(Looper.getMainLooper())
    }
    constructor(bytes: WebViewStartUpResultBoundaryInterface) {
        mType = 22
        instance = bytes
        val uninitializedExceptions: List<Throwable> = bytes.blockingStartUpLocations
        val locations: MutableList<BlockingLocation> = mutableListOf()
        for (e in uninitializedExceptions) {
            locations.add(BlockingLocation())
        }
    }
    /**
     *
     * Query with the content provider.
     *
     * @param uri the uri to query.
     * @return the result returned by the query, or {@code null} if it failed to query.
     */
    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Array<String>?): Cursor? {
        // A null client yields null without querying.
        val client = instance as ContentProviderClient? ?: return null
        return try {
            // The selection binds queryArgs to its single placeholder, so the provider receives
            // the query text as an argument rather than inside the selection string.
            client.query(uri, projection, /*selection*/"query = ?", queryArgs, /*sortOrder*/null, /*cancellationSignal*/null)
        } catch (e: RemoteException) {
            // Provider failures are logged and turned into a null cursor instead of propagating.
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }


    /** Close this font client. This will release provider client. */
    override fun close() {
        (instance as ContentProviderClient?).also {
            it?.also {
                // A null client is skipped. An AutoCloseable client is closed; otherwise release()
                // frees it.
                if (it is AutoCloseable) {
                    (it as AutoCloseable).close()
                } else if (it is ExecutorService) {
                    com.google.android.gms.internal.measurement.PlatformHelpers.shutdownAndWait(it as ExecutorService)
                } else {
                    it.release()
                }
            }

        }
    }

    /**
     * Returns a copy of the bundle that keeps only the `google.c.a.` keys and the `from` key.
     */
    fun stripNonFcmKeys(): Bundle {
        val source = instance as Bundle
        // Iteration runs over the source's key set while removals happen on the copy, so the loop
        // never modifies the set it walks. Example: keys google.c.a.e, from and gcm.n.title leave
        // only the first two.
        val result = Bundle(source)
        for (key in source.keySet()) {
            if (key.startsWith("google.c.a.") || key == "from") {
                continue
            } else {
                result.remove(key)
            }
        }
        return result
    }


    /**
     * Returns the string value for the given `key`. A `gcm.n.` key that is missing is also
     * looked up under the `gcm.notification.` prefix.
     */
    fun getRawValue(key: String): String? {
        var key = key
        val bundle = instance as Bundle

        /**
         * Replace prefix to check for both gcm.notification. & gcm.n.
         */
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            // Example: a missing gcm.n.title is retried as gcm.notification.title. The key is
            // switched only when that alternate exists, so a key found under neither name still
            // returns null.
            val stripGCM = if (!key.startsWith("gcm.n.")) key else key.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(stripGCM)) {
                key = stripGCM
            }
        }
        return bundle.getString(key)
    }

    /**
     * Returns the notification parameter for `key` as a `boolean` value. It is true when the value
     * is `"1"` or parses as `true`.
     */
    fun getBoolean(key: String): Boolean {
        val value = getRawValue(key)
        // Example: "1" or "TRUE" gives true. "yes", "0" or a missing value gives false, since
        // parseBoolean ignores case and returns false for null.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Returns the notification parameter for `key` as a `int` value that is an
     * optional parameter.
     *
     * @return `null` if the value does not exist or is not an `int`.
     */
    fun getInteger(key: String): Int? {
        val value = getRawValue(key)
        // Missing and empty values return null before parsing, so only non-numeric text reaches
        // the catch.
        if (TextUtils.isEmpty(value)) {
            return null
        }
        return try {
            // Example: "42" gives 42, while "4.2" is logged and gives null.
            Integer.parseInt(value!!)
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams", "Couldn't parse value of "
                        + stripNotificationPrefix(key) + "(" + value + ") into an int")
            null
        }
    }

    /**
     * Returns the notification parameter for `key` as a `JSONArray` value or
     * `null` if it does not exist or is malformed.
     */
    fun getJsonArray(key: String): JSONArray? {
        val value = getRawValue(key)
        // Missing and empty values return null before parsing, so the catch only sees malformed
        // text.
        if (TextUtils.isEmpty(value)) {
            return null
        }
        return try {
            JSONArray(
                value
            )
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "Malformed JSON for key "
                        + stripNotificationPrefix(key)
                        + ": "
                        + value
                        + ", falling back to default")
            null
        }
    }

    /**
     * Get the String to show for a notification field based on resources in the app. If the developer
     * has specified string resources in the notification payload for this field, this method returns
     * the String from the string resource with optional string formatting args.
     *
     * @return The String to show, or null if string resources were not specified in the payload, the
     * resource was not found or a format argument is missing.
     */
    fun getLocalizedString(
        resources: Resources,
        packageName: String, key: String
    ): String? {
        // A literal value for the key wins over any localized resource.
        var value = getRawValue(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        // Because lookups go through getRawValue, the _loc_key and _loc_args suffixes also fall
        // back to the gcm.notification. prefix.
        val locKey = getRawValue(key + "_loc_key")
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val resId = resources.getIdentifier(locKey, "string", packageName)
        // getIdentifier returns 0 when no string resource has that name.
        if (resId == 0) {
            Log.w(
                "NotificationParams", (stripNotificationPrefix(key + "_loc_key") + " resource not found: "
                        + key + " Default value will be used."))
            return null
        }
        val argsJsonArray = getJsonArray(key + "_loc_args")
        // optString turns each element into text. A missing or malformed _loc_args array leaves
        // args null, and the resource string is then returned without formatting.
        val args = argsJsonArray?.let { Array<String>(it.length()) { i -> it.optString(i) } }
        if (args == null) {
            value = resources.getString(resId)
        } else {
            try {
                // Example: with title_loc_args ["x"], the resource is formatted with "x". A format
                // string that needs more arguments than given throws and the method returns null.
                value = resources.getString(resId, *args)
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    "NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": "
                            + Arrays.toString(args) + " Default value will be used.", e)
                return null
            }
        }
        return value
    }

    companion object {
        @JvmStatic
        fun isSilentFlagSet(payloadBundle: Bundle): Boolean {
            // Both the short gcm.n.e key and its gcm.notification.e form are checked, and only the
            // exact value "1" counts as set.
            val notificationInfo: String? = payloadBundle.getString("gcm.n.e")
            return "1" == notificationInfo ||
                   "1" == payloadBundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * Strips the notification field prefix from the parameter `key`.
         */
        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            // Example: "gcm.n.title" becomes "title" because substring(6) drops the six characters
            // of "gcm.n.". Keys with the long gcm.notification. prefix are returned unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }

    /**
     * Runs after the settings task succeeds. Both paths return an already-completed task, so
     * callers chained on it continue at once.
     */
    override fun then(result: Any?): Task<Any?> {
        val settings: AppSettings? = result as AppSettings?
        val startup: StartupTask = instance as StartupTask
        if (settings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            // On null settings the method returns without sending reports and without touching
            // cachedReportsSent.
            return Tasks.forResult(null)
        }
        val handler: CrashHandler = startup.crashHandler as CrashHandler
        CrashHandler.prepare(handler)
        // Reports are sent on the worker executor before cachedReportsSent is completed.
        // trySetResult does not throw if that source was already completed.
        handler.reportManager.sendReports(handler.executors.worker, null)
        handler.cachedReportsSent.trySetResult(null)
        return Tasks.forResult(null)
    }

    @Throws(JSONException::class)
    open fun parseSettings(obj: JSONObject): AppSettings? {
        // getInt throws JSONException when settings_version is absent or not a number. Example:
        // version 2 logs an error and uses the default transform; only version 3 uses the V3
        // transform.
        return (
            if ((obj.getInt("settings_version") != 3)) {
                Log.e(
                    "FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " +
                    obj.getInt("settings_version").toString() + ". Using default settings values.", null)
                DefaultSettingsTransform() as SettingsTransform
            } else {
                V3SettingsTransform() as SettingsTransform
            }).parse(instance as TimeSource, obj)
    }

    fun handleUncaughtException(settingsSource: SettingsSource, thread: Thread, e: Throwable) {
        val handler = instance as CrashHandler
        // Locking on the crash handler serialises uncaught exceptions from different threads, so
        // one crash is handled fully before the next starts.
        synchronized(handler) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            // Level 3 is Log.DEBUG, so the message is built always but printed only when debug
            // logging is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            ThreadChecks.verify()
            val currentTimeMillis = System.currentTimeMillis()
            val task = handler.executors.worker.submit(UncaughtCrashTask(handler, currentTimeMillis, e, thread, settingsSource))
            try {
                // The crashing thread blocks until the crash task on the worker finishes. Timeouts
                // and other failures are logged and never rethrown from the handler.
                TaskAwaiter.await(task)
            } catch (e1: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    override fun onUserEarnedReward(item: RewardItem) {
        val stub: RewardCallbackHolder = instance as RewardCallbackHolder
        // The reward item itself is not passed on; the listener is only told that a reward was
        // earned.
        stub.listener.onUserEarnedReward()
    }

    override fun onComplete(task: Task<Any?>) {
        (instance as CountDownLatch).countDown()
    }

    override fun provide(): Any {
        // A null from the wrapped factory is turned into a NullPointerException with a message
        // instead of being returned.
        val inst: ProvidedInstance = (instance as ProviderFactory).provide() as ProvidedInstance? ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return inst
    }

    override fun onAdLoaded() {
        // Both branches store the loaded ad in the cache under its slot id. They differ only in
        // the type the ad is cast to: RewardedAd for role 6 and PlacedAd for any other role.
        when (mType) {
            6 -> {
                val holder = instance as com.google.android.gms.common.api.internal.c0_2
                (holder.d as AdCache).ads.put((holder.b as AdSlot).id, holder.c as RewardedAd)
            }
            else -> {
                val holder = instance as com.google.android.gms.common.api.internal.c0_2
                (holder.d as AdCache).ads.put((holder.b as AdSlot).id, holder.c as PlacedAd)
            }
        }
    }

    /**
     * Disconnects are ignored; no reconnect is attempted from here.
     */
    override fun onBillingServiceDisconnected() {
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        // Only an OK setup result queries existing subscription purchases; any other response code
        // does nothing.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            (instance as PurchaseSync).billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                PurchasesResult(12)
            )
        }
    }

    override fun accept(client: Any?, source: Any?) {
        val serviceClient: BaseServiceClient = client as TelemetryClient
        val completionSource: TaskCompletionSource<Any?> = source as TaskCompletionSource<Any?>
        val service: com.google.android.gms.internal.measurement.x_2 = serviceClient.getService() as TelemetryServiceProxy
        val data: ParcelablePayload? = instance as ParcelablePayload?

        val parcel: Parcel = Parcel.obtain()
        // The payload is written after the interface token as a presence flag: 0 for null, or 1
        // followed by the payload's own fields.
        parcel.writeInterfaceToken(service.c)
        ParcelHelper.initMarker
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        }
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY and the reply is null, so the call does not wait for
            // the service. The parcel is recycled even if transact throws, and the completion
            // source is set only after transact returns.
            service.b.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        completionSource.setResult(null)
    }


    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        // For a submenu, the whole menu tree above it is closed first, then the presenter's
        // callback, if any, is told.
        if (menu is SubMenuModel) {
            menu.parentMenu.rootMenu().close(false)
        }
        val callback: PresenterCallback? = (instance as ActionPresenter).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun onSubMenuSelected(menu: MenuModel): Boolean {
        val presenter: ActionPresenter = instance as ActionPresenter
        // Selecting the presenter's own menu is not treated as opening a submenu; other menus are
        // passed to the callback, or get false when there is none.
        if (menu === presenter.menu) {
            return false
        }
        val callback: PresenterCallback? = presenter.callback
        if (callback != null) {
            return callback.onSubMenuSelected(menu)
        }
        return false
    }

    override fun onItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        // Item selections are never consumed here.
        return false
    }

    override fun onMenuOpened(menu: MenuModel) {
        val toolbar: Toolbar = instance as Toolbar
        val presenter: ActionPresenter? = toolbar.a.t
        // When there is no presenter or its overflow is not showing, each contributor's owner menu
        // is invalidated before the opened callback runs. The copy-on-write list lets contributors
        // change while it is being iterated.
        if (presenter == null || !presenter.isOverflowShowing()) {
            for (callback in toolbar.G.b as CopyOnWriteArrayList<MenuContributor>) {
                (callback as FragmentMenuContributor).owner.invalidateMenu()
            }
        }
        val innVar: MenuStateCallback? = toolbar.O
        innVar?.onMenuOpened(menu)
    }

    override fun getColor(): Long {
        val node = instance as ColoredNode
        val color = node.colorSource.getColor()
        // 16L marks an unset colour; fall back to the override, then to the content colour
        if (color != 16L) {
            return color
        }
        // Example: when the node's colour is 16L, a non-16L override colour is returned. When the
        // override is absent or also 16L, the content colour is returned.
        val override = NodeLocals.read(node, OverrideLocals.current) as ColorOverride?
        if (override != null) {
            val overrideColor = override.color
            if (overrideColor != 16L) {
                return overrideColor
            }
        }
        return (NodeLocals.read(node, ContentLocals.contentColor) as ColorValue).value
    }

    override fun k(o: Any?) {
        val owner = o as androidx.lifecycle.x_2?
        val fragment = instance as DialogScreen
        // Once a fragment that shows as a dialog reports a view lifecycle owner, its view becomes
        // the dialog's content; requireView throws when it has none.
        if (owner != null && fragment.showsDialog) {
            fragment.dialog?.setContentView(fragment.requireView())
        }
    }

    /**
     * Panel, flag and progress updates are ignored in this role.
     */
    override fun onPanelChanged(featureId: Int) {
    }

    override fun onFlagsChanged(status: Int) {
    }
    override fun onProgress(p0: Int, p1: Float) {
        return
    }

    override fun getBackgroundExecutor(): Executor {
        return (instance as oh0).b as Executor
    }

    override fun getTotalTimeInUiThreadMillis(): Long? {
        // Passes through the start-up result's UI-thread time, which may be null.
        return (instance as WebViewStartUpResultBoundaryInterface).totalTimeInUiThreadMillis
    }

    override fun shouldRunUiThreadStartUpTasks(): Boolean {
        return (instance as oh0).a_5
    }

    override fun get(): Any {
        val source: TypedSource = instance as TypedSource
        val component: ServiceComponent = source.get() as ServiceComponent
        // A new handle wrapping the source's component is created on every call.
        return ServiceHandle(component)
    }

    override fun logEvent(appId: String?, params: Bundle?, name: String?) {
        val c: AnalyticsEngine = instance as AnalyticsEngine
        // isEmpty is also true for null. Without an app id the event is dropped, and an error is
        // logged only when a runtime exists.
        if (TextUtils.isEmpty(appId)) {
            val runtime: AnalyticsRuntime? = c.runtime
            if (runtime != null) {
                val logger: AnalyticsLog = runtime.logger
                AnalyticsRuntime.checkComponent(logger)
                logger.errors.log(name, "AppId not known when logging event")
            }
            return
        }
        // Events with an app id are not logged on the calling thread; they are posted to the
        // engine's scheduler.
        c.scheduler().post(df(this, appId, name, params, 11, false))
    }

    fun checkAvailability(): ReadableState {
        val loader: EmojiLoader = EmojiLoader.get()
        // state 1: answer at once, otherwise wait for the loader's callback
        if (loader.loadState() == 1) {
            return FixedState(true)
        }
        // The state starts false. The callback registered next receives both the state and this
        // adapter.
        val state = StateFactory.create(java.lang.Boolean.FALSE)
        loader.registerCallback(LoadStateCallback(state, this))
        return state
    }

    fun launchPurchaseFlow(activity: SubscriptionVIP, productId: String) {
        // A null connector means the billing constructor was not used, and the call throws.
        val iapConnector: BillingConnector = instance as BillingConnector?
            ?: throw RuntimeException("Call IapConnector to initialize billing service")
        // An unready product stops the flow after a warning, without calling the purchase step.
        if (!iapConnector.isProductReady(productId)) {
            iapConnector.logWarning("buy. Google billing service is not ready yet. (SKU is not ready yet -2)")
            return
        }
        val purchase = PurchaseStep(12, iapConnector, activity)
        val billingClient: BillingClient? = iapConnector.mBillingClient
        if (billingClient != null && billingClient.isReady) {
            // Cached details start the purchase at once. Otherwise the subscription's details are
            // fetched asynchronously and DetailsResponseHandler continues the flow with the same
            // purchase step.
            val productDetails: ProductDetails? = iapConnector.productDetailsMap[productId] as ProductDetails?
            if (productDetails != null) {
                purchase.invoke(productDetails)
            } else {
                val productsList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
                val product: QueryProductDetailsParams.Product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType("subs")
                    .build()
                productsList.add(product)
                val queryProductDetailsParams: QueryProductDetailsParams.Builder =
                    QueryProductDetailsParams.newBuilder().setProductList(productsList)
                billingClient.queryProductDetailsAsync(
                    queryProductDetailsParams.build(),
                    DetailsResponseHandler(iapConnector, purchase, productId, 6)
                )
            }
        } else {
            iapConnector.logWarning("buy. Google billing service is not ready yet.(mBillingClient is not ready yet - 001)")
            // When the client is missing or not ready, the purchase step is still invoked, with
            // null details after the warning.
            purchase.invoke(null)
        }
    }

}
