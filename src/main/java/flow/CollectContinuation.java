/*
 * Holds the suspended state of CollectorFlow.collect. On resume, invokeSuspend stores the result,
 * sets the sign bit of stateBits and re-enters collect with a null collector and this
 * continuation.
 */
package flow;

public final class CollectContinuation extends hc.c_2 {
    public int stateBits;      // sign bit marks a resume through invokeSuspend
    public Object result;
    public final CollectorFlow owner;
    public FlowCollector sharedFlow;
    public long sequence;
    public Throwable error;
    public CollectorFlow collector;

    public CollectContinuation(CollectorFlow owner, fc.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
