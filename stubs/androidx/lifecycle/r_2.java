// Stand-in for a minified AndroidX suspend lambda (r_2) run as a coroutine-scope block; it holds its target and completes with Unit.
package androidx.lifecycle;

public final class r_2 extends hc.j_2 implements oc.e_2 {
    public final Object target;
    public final int kind;

    public r_2(Object target, fc.c_2 completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invokeSuspend(bc.v_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        a.a_2.v(result);
        return bc.v_2.a;
    }
}
