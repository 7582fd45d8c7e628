// Stand-in for Kotlin's SuspendLambda (minified name hc.j_2).
package hc;

public abstract class j_2 extends c_2 implements kotlin.jvm.internal.FunctionBase<Object> {
    public final int arity;

    public j_2(int arity, fc.c_2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
