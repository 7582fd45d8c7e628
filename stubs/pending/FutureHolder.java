// Stand-in for the holder of a callable's pending future.
package pending;

import futures.ResolvableFuture;

public final class FutureHolder {
    public final ResolvableFuture future;

    public FutureHolder(ResolvableFuture future) {
        this.future = future;
    }
}
