// Stand-in for AndroidX LiveData.LifecycleBoundObserver (minified name d0_2): active while its owner is at least STARTED.
package androidx.lifecycle;

public final class d0_2 extends e0_2 implements LifecycleEventObserver {
    public final LifecycleOwner owner;

    public d0_2(f0_2 liveData, LifecycleOwner owner, Observer observer) {
        super(liveData, observer);
        this.owner = owner;
    }

    @Override
    public boolean shouldBeActive() {
        return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            liveData.removeObserver(observer);
            return;
        }
        // AndroidX repeats activeStateChanged until the lifecycle state stops changing during the
        // callback; this stub calls it only once.
        activeStateChanged(shouldBeActive());
    }

    @Override
    public boolean e(LifecycleOwner owner) {
        return this.owner == owner;
    }

    @Override
    public void detachObserver() {
        owner.getLifecycle().removeObserver(this);
    }
}
