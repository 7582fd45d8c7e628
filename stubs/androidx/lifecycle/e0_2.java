// Stand-in for AndroidX LiveData.ObserverWrapper (minified name e0_2); e(owner) is isAttachedTo.
package androidx.lifecycle;

public abstract class e0_2 {
    public final f0_2 liveData;
    public final Observer observer;
    public boolean active;
    public int lastVersion = -1;

    public e0_2(f0_2 liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public abstract boolean shouldBeActive();

    public boolean e(LifecycleOwner owner) {
        return false;
    }

    public void detachObserver() {
    }

    public void activeStateChanged(boolean newActive) {
        // LiveData also counts active observers here, calling onActive and onInactive.
        if (newActive == active) return;
        active = newActive;
        if (active) liveData.dispatch(this);
    }
}
