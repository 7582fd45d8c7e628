/*
 * Ties calls on recomposer to lifecycle events of the observed owner. ON_CREATE launches a
 * coroutine built by a0.s0_2 from ref, recomposer, the owner, this observer and the view. ON_START
 * resumes continuations parked in the holder's latch and then calls K; ON_STOP calls C and
 * ON_DESTROY calls x.
 */
package app.settings

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.ads.h5_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LifecycleScopeObserver(
    private val scope: CoroutineScope,
    private val holder: q0_2?,
    private val recomposer: s0.p1_2,
    private val ref: kotlin.jvm.internal.z_2,
    private val count: View
) : LifecycleEventObserver {

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Starts right away on the current thread
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = a0.s0_2(ref, recomposer, source, this, count, null) as suspend CoroutineScope.() -> Unit
                )
            }

            Lifecycle.Event.ON_START -> {
                // A null holder skips the latch, but K is still called.
                holder?.let {
                    val latch = it.c as h5_2
                    synchronized(latch.b) {
                        // Under latch.b's lock, when f() is false the lists in c and d swap, a
                        // becomes true, and each continuation in the swapped-out list resumes in
                        // index order before that list is cleared.
                        if (!latch.f()) {
                            val tmp = latch.c as ArrayList<Continuation<Unit>>
                            latch.c = latch.d as ArrayList<Continuation<Unit>>
                            latch.d = tmp
                            latch.a = true
                            for (idx in 0 until tmp.size) {
                                tmp[idx].resume(Unit)
                            }
                            tmp.clear()
                        }
                    }
                }

                recomposer.K()
            }

            Lifecycle.Event.ON_STOP -> {
                recomposer.C()
            }

            Lifecycle.Event.ON_DESTROY -> {
                recomposer.x()
            }

            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_RESUME -> Unit

            Lifecycle.Event.ON_ANY -> Unit
        }
    }
}
