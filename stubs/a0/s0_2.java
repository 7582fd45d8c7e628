// Stand-in for the Compose window-recomposer start coroutine (minified name a0.s0_2): starts the recomposer.
package a0;

public final class s0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object ref;
    public final s0.p1_2 recomposer;
    public final Object owner;
    public final Object observer;
    public final Object view;

    public s0_2(Object ref, s0.p1_2 recomposer, Object owner, Object observer, Object view, Object continuation) {
        this.ref = ref;
        this.recomposer = recomposer;
        this.owner = owner;
        this.observer = observer;
        this.view = view;
    }

    /** Recomposition here runs from state writes, so starting only marks the recomposer running. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        recomposer.K();
        return kotlin.Unit.INSTANCE;
    }
}
