/*
 * Holds suspension state for EmitAllFlow.emit. invokeSuspend saves the resumed result, sets the
 * sign bit of stateBits, and calls emit again with a null value and itself.
 */
package flow;

public final class EmitAllContinuation extends hc.c_2 {
    public EmitAllFlow upstream;
    public int stateBits;      // sign bit marks a resume through invokeSuspend
    public Object value;
    public Object result;
    public final EmitAllFlow owner;

    public EmitAllContinuation(EmitAllFlow owner, fc.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
