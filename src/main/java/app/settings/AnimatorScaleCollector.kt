/*
 * Builds one suspendable object in three variants, and invoke dispatches on the variant that the
 * chosen constructor fixed. Variant 0 watches a settings URI with a content observer and emits the
 * global animator duration scale each time its channel yields. Variant 1 waits ten seconds, then
 * saves graphics settings and flips state flags. Variant 2 runs block, emits its result, and runs
 * it again only when a queued change set touches the read set. The four untyped arg fields hold
 * different types per variant, so each path casts them back and depends on the matching
 * constructor.
 */
package app.settings

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.database.ContentObserver
import android.net.Uri
import com.quameza.free.activities.BaseActivityMediation
import com.google.android.gms.internal.measurement.b4_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import settings.Gfx

/**
 * Private so that variant always agrees with what the arg fields hold; outside the class, the
 * three secondary constructors are the only way to build one.
 */
internal class AnimatorScaleCollector private constructor(
    private val variant: Int,
    private val context: Context?,
    private val preferences: SharedPreferences?,
    private val mediation: BaseActivityMediation?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val block: a0.g0_2?
) {
    constructor(block: a0.g0_2) : this(2, null, null, null, null, null, null, null, block)

    /**
     * Variant 0: resolver, uri, observer and channel go into firstArg to fourthArg in that order,
     * which collectScale reads back.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        channel: ReceiveChannel<*>,
        context: Context
    ) : this(0, context, null, null, resolver, uri, observer, channel, null)

    constructor(
        preferences: SharedPreferences?,
        context: Context,
        mediation: BaseActivityMediation?,
        firstArg: s0.v0_2,
        secondArg: s0.z0_2,
        thirdArg: s0.a1_2,
        fourthArg: s0.v0_2
    ) : this(1, context, preferences, mediation, firstArg, secondArg, thirdArg, fourthArg, null)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?) {
        when (variant) {
            0 -> collectScale(receiver as FlowCollector<Float>)
            1 -> enableAfterDelay()
            else -> collectSnapshots(receiver as FlowCollector<Any?>)
        }
    }

    suspend fun collectScale(collector: FlowCollector<Float>) {
        val resolver = firstArg as ContentResolver
        val observer = thirdArg as ContentObserver
        // With notifyForDescendants false, only changes to that exact URI reach the observer;
        // registration sits outside the try, so a failure here skips unregistering.
        resolver.registerContentObserver(secondArg as Uri, false, observer)
        try {
            // Re-read the setting for every element received
            for (signal in fourthArg as ReceiveChannel<*>) {
                // The read uses the context's own resolver, not the one in firstArg, and falls
                // back to 1f when the setting is absent.
                var scale = android.provider.Settings.Global.getFloat(
                    context!!.contentResolver,
                    android.provider.Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f
                )
                collector.emit(scale)
            }
        } finally {
            // Runs on channel close, cancellation or a thrown emit, so the observer is removed
            // however the loop ends.
            resolver.unregisterContentObserver(observer)
        }
    }

    suspend fun enableAfterDelay() {
        // delay is cancellable; if cancelled within these ten seconds, none of the state below
        // changes.
        delay(10000L)
        val flag = this.firstArg as s0.v0_2
        flag.value = true
        // preferences and context must be non-null on this path; a null throws after the first
        // flag is already true.
        val sp2 = this.preferences!!

        val secondState1 = this.secondArg as s0.z0_2
        val g2 = secondState1.g()

        val thirdStateFloat = this.thirdArg as s0.a1_2
        val g3 = thirdStateFloat.g()

        val ctx = this.context!!

        Gfx.saveSettings(sp2, g2, g3, ctx)

        b4_2.gfxUnsaved = false
        val fourthState = this.fourthArg as s0.v0_2
        fourthState.value = false
        mediation?.ready = true
    }

    suspend fun collectSnapshots(collector: FlowCollector<Any?>): Nothing {
        // block is non-null only through the single-argument constructor, which is also what
        // selects this variant.
        val block = this.block!!
        val readSet = x.f0_2()
        val readObserver = a0.b1_2(readSet, 15)
        // UNLIMITED capacity lets senders queue change sets without suspending, so a burst piles
        // up until the drain loop below empties it.
        val appliedChanges = Channel<Set<*>>(Channel.UNLIMITED)
        val applyObserver = a0.d0_2(appliedChanges, 8)
        // Register the apply observer
        c1.o_2.f(c1.o_2.a)
        synchronized(c1.o_2.c) {
            c1.o_2.h = cc.m_2.T(c1.o_2.h as Collection<*>, applyObserver)
        }
        val handle = a7.b_2(applyObserver, 1)
        try {
            var lastValue = readValue(block, readObserver)
            // The first value is emitted unconditionally; later ones are emitted only when they
            // differ by equals from the last emitted one.
            collector.emit(lastValue)
            while (true) {
                var found = false
                var changed: Set<*>? = appliedChanges.receive()
                // Drain everything already queued before reading again
                while (changed != null) {
                    // After a match, the remaining queued sets are still drained but no longer
                    // checked, so several queued changes cost one re-read.
                    if (!found) {
                        found = containsAny(readSet, changed)
                    }
                    changed = appliedChanges.tryReceive().getOrNull()
                }
                if (found) {
                    // Only a drain with a match reaches here; a drain without one leaves readSet
                    // untouched and waits on the next receive.
                    readSet.b()
                    val newValue = readValue(block, readObserver)
                    if (newValue != lastValue) {
                        lastValue = newValue
                        collector.emit(newValue)
                    }
                }
            }
        } finally {
            // Reached only through cancellation or a thrown emit, since the loop never ends
            // normally.
            handle.h()
        }
    }

    private fun readValue(block: a0.g0_2, readObserver: a0.b1_2): Any? {
        // Both finally blocks run even if block throws: previous goes to c1.g_2.q first, then the
        // snapshot's c() is called.
        val snapshot = c1.o_2.k().u(readObserver)
        try {
            val previous = snapshot.j()
            try {
                return block.invoke()
            } finally {
                c1.g_2.q(previous)
            }
        } finally {
            snapshot.c()
        }
    }

    // Walks the set's metadata words and checks each occupied slot against the changed set
    private fun containsAny(readSet: x.f0_2, changed: Set<*>): Boolean {
        val elements = readSet.b
        val metadata = readSet.a
        // Each metadata long packs eight one-byte slots; the final word is never scanned, and with
        // fewer than two words the result is false.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // A word whose mask test yields the full high-bit pattern is skipped whole;
                // otherwise its bytes are checked one by one from the lowest.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // This gives 8 before lastIndex and 7 at it: with lastIndex 1, i=0 gives
                    // (-1).inv()=0, shifted to 0, so 8; i=1 gives 0.inv()=-1, shifted to 1, so 7.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        // A byte below 128 has its high bit clear and marks an occupied slot; byte
                        // j of word i maps to element 8*i+j, so i=1, j=6 gives 14.
                        if ((slot and 0xffL) < 128L) {
                            if (changed.contains(elements[(i shl 3) + j])) {
                                return true
                            }
                        }
                        slot = slot shr 8
                    }
                    // Only the lastIndex word has a count other than 8, so this break ends the
                    // scan there.
                    if (slotCount != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
        return false
    }
}
