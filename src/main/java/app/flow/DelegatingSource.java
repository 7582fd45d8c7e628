/*
 * Wraps a DataSource and forwards both calls to it. collect wraps the collector in a
 * CollectContinuation, and getData returns the delegate's data unchanged.
 */
package app.flow;

import store.DataSource;

public final class DelegatingSource implements DataSource
{
    public final DataSource delegate;

    public DelegatingSource(DataSource source)
    {
        delegate = source;
    }

    @Override
    public final Object collect(kotlin.jvm.functions.Function2 collector, coroutine.Completion completion)
    {
        // The delegate only ever sees the CollectContinuation, never the collector itself.
        CollectContinuation cc = new CollectContinuation(collector, null, 0);
        // The delegate's return value is passed back as it is.
        return delegate.collect(cc, completion);
    }

    @Override
    public final streams.FlowData getData()
    {
        return delegate.getData();
    }
}
