// Stand-in for AndroidX MutableLiveData (minified name f0_2): a is the post lock and a(name) the main-thread check, b the observers, e setValue, f the pending post, k NOT_SET.
package androidx.lifecycle;

import android.os.Looper;

/**
 * Unlike AndroidX MutableLiveData, this stub has no observe, observeForever, postValue or
 * getValue, so observers and values can only reach it through the fields and setValue here.
 */
public class f0_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public final t.f_2 b = new t.f_2();
    public volatile Object f = k;
    private volatile Object value = k;
    private int version = -1;
    private boolean dispatching;
    private boolean dispatchInvalidated;

    public static void a(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    public void e(Object newValue) {
        a("setValue");
        version++;
        value = newValue;
        dispatch(null);
    }

    public void removeObserver(Observer observer) {
        a("removeObserver");
        e0_2 removed = (e0_2) b.remove(observer);
        if (removed == null) return;
        removed.detachObserver();
        removed.activeStateChanged(false);
    }

    void dispatch(e0_2 initiator) {
        if (dispatching) {
            dispatchInvalidated = true;
            return;
        }
        dispatching = true;
        do {
            dispatchInvalidated = false;
            if (initiator != null) {
                considerNotify(initiator);
                initiator = null;
            } else {
                for (Object wrapper : b.values()) {
                    considerNotify((e0_2) wrapper);
                    if (dispatchInvalidated) break;
                }
            }
        } while (dispatchInvalidated);
        dispatching = false;
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(e0_2 wrapper) {
        if (!wrapper.active) return;
        if (!wrapper.shouldBeActive()) {
            wrapper.activeStateChanged(false);
            return;
        }
        if (wrapper.lastVersion >= version) return;
        wrapper.lastVersion = version;
        wrapper.observer.onChanged(value);
    }
}
