package app.flow;

import store.DataSource;

/**
 * Passes getData through unchanged and wraps the collector before handing it to the delegate.
 */
public final class DelegatingSource implements DataSource
{
    public final DataSource delegate;

    public DelegatingSource(DataSource source)
    {
        delegate = source;
    }

    @Override
    public final Object collect(functions.ComposeLambda2 composeLambda2, coroutine.Completion completion)
    {
        // The delegate only ever sees the CollectContinuation, never composeLambda2 itself.
        CollectContinuation cc = new CollectContinuation(composeLambda2, null, 0);
        return delegate.collect(cc, completion);
    }

    @Override
    public final streams.FlowData getData()
    {
        return delegate.getData();
    }
}
