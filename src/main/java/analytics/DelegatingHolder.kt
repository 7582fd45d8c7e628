/*
 * Wraps one value whose runtime type depends on the integer kind, and serves many unrelated
 * callback interfaces by casting that value to what each one needs, so each method works only on a
 * holder built with the matching value. Among these methods only registerReceiver replaces value
 * after construction. Store state is a MutableStateFlow advanced by setState's compare-and-set
 * loop, and analytics events go through encodeEvent and logBreadcrumb to a crash reporter's
 * executor.
 */
package analytics

import actionbar.ToolbarMenuHost
import analyticsevents.AnalyticsEventSink
import android.app.Application
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.Window
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import app.billing.ErrorEventListener
import app.billing.EventLogger
import app.billing.SettingStatus
import app.billing.SettingStatuses
import app.settings.FlingTarget
import appcontext.ApplicationHolder
import awaiting.AwaitContinuation
import breadcrumbsource.BreadcrumbProvider
import callbacks.HolderCallback
import collections.GrowableLongList
import com.google.android.gms.internal.measurement.j1_2
import com.google.android.gms.internal.measurement.m1_2
import com.google.android.gms.internal.measurement.y0_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import crashreports.BreadcrumbSink
import crashreports.BreadcrumbTask
import crashreports.CrashReporter
import encoding.JsonEncoderConfig
import encoding.JsonEncoderContext
import errors.StartupException
import events.EventCallback
import input.EditTextWrapper
import items.Item
import items.ItemHolder
import items.ItemList
import items.ItemSource
import items.ItemWrapper
import java.io.IOException
import java.io.StringWriter
import java.util.Collections
import java.util.HashSet
import kotlinx.coroutines.flow.MutableStateFlow
import menu.PanelMenu
import menu.PanelMenuCallback
import org.json.JSONException
import org.json.JSONObject
import preconditions.throwIndexOutOfBounds
import profile.ProfileInstallCallback
import providers.ApplicationComponent
import providers.Checks
import providers.ComponentFactory
import providers.DelegateProvider
import providers.LazyProvider
import providers.ProviderConfigs
import providers.ProviderModule
import providers.ValueProvider
import state.StateFactory
import store.FinalState
import store.ReplaceableState
import store.StoreHandler
import store.StoreInput
import store.StoreState
import store.UninitializedState
import store.VersionedState

// Holds one value whose type depends on [kind]; each implemented callback reads it as the type it needs.
class DelegatingHolder : ItemSource, ProfileInstallCallback, HolderCallback, FlingTarget, StoreHandler, ValueProvider,
        LazyProvider, BreadcrumbProvider, AnalyticsEventSink, OnCompleteListener<Any?>, PanelMenuCallback,
        ErrorEventListener {
    /**
     * Selects the branch in get, create and the int-only constructor; every other method ignores
     * it and just casts value.
     */
    @JvmField val kind: Int
    /**
     * registerReceiver overwrites this, after which methods expecting another type fail their
     * cast.
     */
    @JvmField var value : Any? = null

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 12 starts a flow at UninitializedState for setState and stateValue; kinds other
        // than 11 and 12 get the empty HashSet that snapshot reads.
        this.value = when (kind) {
        11 -> StateFactory.create(false)
        12 -> MutableStateFlow<Any?>(UninitializedState.INSTANCE)
        else -> HashSet<Any?>()
        }
    }

    /**
     * Leaves value null, so create's default branch throws IllegalStateException and logBreadcrumb
     * drops events until registerReceiver supplies a sink.
     */
    constructor(kind: Int, dummyNull: Boolean) {
        this.kind = kind
    }
    
    constructor(entries: ItemList) {
        this.kind = 2
        this.value = Array<ItemWrapper>(entries.count()) { ItemWrapper(entries.itemAt(it)) }
    }

    constructor(text: EditText) {
        this.kind = 26
        this.value = EditTextWrapper(text)
    }
    
    constructor(other: LongArray?) {
        this.kind = 6
        // A null array gives an empty list of capacity 16; otherwise a copy of the array is
        // inserted at the new list's count.
        val ls = if (other != null) {
            val elements = other.copyOf()
            val list = GrowableLongList(elements.size)
            val index = list.count
            if (index < 0) {
                throwIndexOutOfBounds("")
            }
            if (elements.size != 0) {
                val newSize = elements.size + index
                val content = list.content
                if (content.size < newSize) {
                    // Grows to the larger of the needed size and 1.5 times capacity: inserting 5
                    // longs into capacity 4 at count 0 allocates max(5, 6) = 6.
                    list.content = content.copyOf(Math.max(newSize, content.size * 3 / 2))
                }
                val target = list.content
                val end = list.count
                if (index != end) {
                    target.copyInto(target, elements.size + index, index, end)
                }
                elements.copyInto(target, index, 0, elements.size)
                list.count += elements.size
            }
            list
        } else {
            GrowableLongList(16)
        }
        this.value = ls
    }

    val stateValue: StoreState
        get() = (value as MutableStateFlow<*>).value as StoreState

    /**
     * Locks only while wrapping; the result is a read-only view backed by the live set, so later
     * additions show through it.
     */
    val snapshot: Set<Any?>
        get() = synchronized(value as HashSet<Any?>) {
            Collections.unmodifiableSet(value as HashSet<Any?>)
        }

    /**
     * Encodes the argument, not this holder's value, which serves as the JsonEncoderConfig; close
     * and flush run only if add succeeds.
     */
    fun serialize(value: Any?): String {
        val out = StringWriter()
        try {
            val config = this.value as JsonEncoderConfig
            val encoder = JsonEncoderContext(out, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
            encoder.add(value)
            encoder.close()
            encoder.jsonWriter.flush()
        } catch (e: IOException) {
            // Whatever was written before the failure is returned.
        }
        return out.toString()
    }

    /**
     * A non-empty target throws before anything is logged; a null or empty one logs an _err event
     * under origin auto, stamped with the current wall-clock time.
     */
    override fun onErrorEvent(target: String?, params: Bundle?, extra: String?) {
        val logger = value as EventLogger
        if (!TextUtils.isEmpty(target)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    override fun logBreadcrumb(params: Bundle, name: String) {
        val breadcrumb = value as BreadcrumbSink?
        if (breadcrumb != null) {
            try {
                // The breadcrumb is the $A$: prefix plus encodeEvent's JSON, paired with
                // milliseconds since the reporter's startTime: started at 1000 and logged at 4500
                // gives 3500. Submitting to the executor returns at once.
                val eventAsBreadcrumb: String = "\$A\$:" + encodeEvent(params, name)
                val listener: CrashReporter = breadcrumb.reporter
                val elapsed = System.currentTimeMillis() - listener.startTime
                listener.executors.common.submit(BreadcrumbTask(listener, elapsed, eventAsBreadcrumb, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun registerReceiver(breadcrumbHandler: BreadcrumbSink?) {
        value = breadcrumbHandler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun apply(arg: StoreInput): Any? {
        return (value as (StoreInput) -> Any?)(arg)
    }

    fun addListener(listener: EventCallback) {
        val app = value as m1_2
        
        val listeners = app.c as ArrayList<Any>
        val jVar: j1_2
        // The duplicate check and the add share one lock on the list, so a callback equal to an
        // existing Pair's first element is never stored twice.
        synchronized(listeners) {
            for (i in listeners.indices) {
                if (listener == (listeners[i] as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    return
                }
            }
            jVar = j1_2(listener)
            (listeners as ArrayList<Pair<EventCallback, j1_2>>).add(Pair(listener, jVar))
        }
        if (app.f != null) {
            try {
                app.f!!.registerOnMeasurementEventListener(jVar)
                return
            } catch (e: RemoteException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: BadParcelableException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalArgumentException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalStateException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NetworkOnMainThreadException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NullPointerException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: SecurityException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: UnsupportedOperationException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        app.a(y0_2(app, jVar, 6))
    }

    /**
     * For kind 2 the index picks a wrapped entry, and an out-of-range index throws
     * ArrayIndexOutOfBoundsException; for any other kind the index is ignored and value is
     * returned.
     */
    override operator fun get(index: Int): Item {
        return when (kind) {
        2 -> (value as Array<ItemWrapper>)[index]
        else -> value as Item
        }
    }

    override fun create(): Any? {
        return when (kind) {
        15 -> {
            val module = value as ProviderModule
            // Kind 15 wraps the module's delegate, which must itself be a ProviderModule, in a new
            // kind-15 ItemHolder.
            ItemHolder(module.delegate as ProviderModule, 15)
        }
        16 -> ApplicationComponent((value as ApplicationHolder).application as Application)
        17 -> {
            val config = ProviderConfigs.DEFAULT
            Checks.checkNotNull(config)
            ComponentFactory(value as DelegatingHolder, config)
        }
        else -> {
            val provider = value as DelegateProvider?
            if (provider == null) {
                throw IllegalStateException()
            }
            provider.provide()
        }
        }
    }

    /**
     * Retries until compare-and-set succeeds, so concurrent updates are not lost. An uninitialized
     * or ReplaceableState value is always replaced. A VersionedState is replaced only by a
     * strictly higher version: with current 3, a new 3 is kept and a new 4 wins. A FinalState is
     * kept, and any other state throws StartupException.
     */
    fun setState(newState: StoreState) {
        val app = value as MutableStateFlow<Any?>
        var temp: Any?
        var next: StoreState
        do {
            temp = app.value
            next = temp as StoreState
            val initialized = if (next is ReplaceableState) {
                false
            } else {
                next != UninitializedState.INSTANCE
            }

            if (initialized) {
                if (next !is VersionedState) {
                    if (next !is FinalState) {
                        throw StartupException(0, 0)
                    }
                    // Continue jumps to the loop condition with next still equal to the current
                    // value, so the compare-and-set rewrites it unchanged and exits, or retries if
                    // another thread changed it.
                    continue
                }
                if (newState.version <= next.version) {
                    continue
                }
            }
            next = newState
        } while (!app.compareAndSet(temp, next))
    }

    /**
     * An exception wins over cancellation. A cancelled task without one cancels the continuation
     * with no cause; otherwise the task's result resumes it.
     */
    override fun onComplete(task: Task<Any?>) {
        val app = value as AwaitContinuation
        val e = task.exception
        if (e == null) {
            if (task.isCanceled) {
                app.cancel(null)
            } else {
                app.resumeWith(Result.success(task.result))
            }
        } else {
            app.resumeWith(Result.failure(e))
        }
    }

    /**
     * Code 9 and unknown codes map to an empty message. Codes 6 to 8 log as errors with data cast
     * to Throwable, so data must then be null or a Throwable. The code is stored on the receiver
     * after logging.
     */
    override fun onResultReceived(resultCode: Int, data: Any?) {
            val subReason = when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
            if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
                Log.e("ProfileInstaller", subReason, data as Throwable?)
            } else {
                Log.d("ProfileInstaller", subReason)
            }
        (value as ProfileInstallReceiver).resultCode = resultCode
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onMenuItemSelected(menu: PanelMenu, item: MenuItem?): Boolean {
        return false
    }

    /**
     * If the overflow menu is already showing, the window callback is told the panel closed;
     * otherwise the panel is opened only when onPreparePanel for the options panel returns true.
     */
    override fun openPanel(menu: PanelMenu) {
        val hasCallback = value as ToolbarMenuHost
        val cb: android.view.Window.Callback = hasCallback.windowCallback
        if (hasCallback.toolbarWrapper.toolbar.isOverflowMenuShowing()) {
            cb.onPanelClosed(108, menu)
        } else if (cb.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            cb.onMenuOpened(108, menu)
        }
    }

    /**
     * Zero returns false without touching the view. Otherwise any running motion stops before the
     * offset, truncated toward zero, goes to k: 2.7 becomes 2, -2.7 becomes -2, and 0.4 passes 0
     * yet still returns true.
     */
    override fun scrollBy(pixels: Float): Boolean {
        if (pixels == 0f) {
            return false
        }
        stopScroll()
        (value as NestedScrollView).k(pixels.toInt())
        return true
    }

    override fun getScrollFactor(): Float {
        return -(value as NestedScrollView).getVerticalScrollFactorCompat()
    }

    override fun stopScroll() {
        (value as NestedScrollView).d.abortAnimation()
    }

    companion object {
        @JvmField @Volatile var instance: DelegatingHolder? = null

        @JvmStatic
        fun of(name: String?): DelegatingHolder {
            // Null, empty or multi-character names map to UNINITIALIZED; only a single character
            // goes to fromCode, so "a" is looked up and "ab" is not.
            val id = if (TextUtils.isEmpty(name) || name!!.length > 1) {
                SettingStatus.UNINITIALIZED
            } else {
                SettingStatuses.fromCode(name[0])
            }
            return DelegatingHolder(id, 27)
        }

        /** Encodes an analytics event as a JSON string holding its name and parameters. */
        @JvmStatic
        @Throws(JSONException::class)
        fun encodeEvent(bundle: Bundle, name: String): String {
            // Name foo with bundle a=1 gives {"name":"foo","parameters":{"a":1}}; values go in as
            // Bundle.get returns them.
            val jo = JSONObject()
            val jParams = JSONObject()
            for (key in bundle.keySet()) {
                jParams.put(key, bundle.get(key))
            }
            jo.put("name", name)
            jo.put("parameters", jParams)
            return jo.toString()
        }
    }
}
