/*
 * Follows the same resume pattern for EmitterFlow.emit. invokeSuspend records the result, sets the
 * sign bit of stateBits, and re-enters emit with null and itself.
 */
package flow;

public final class EmitContinuation extends hc.c_2 {
    public EmitterFlow upstream;
    public int stateBits;      // sign bit marks a resume through invokeSuspend
    public Object result;
    public final EmitterFlow owner;

    public EmitContinuation(EmitterFlow owner, fc.c_2 completion) {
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
