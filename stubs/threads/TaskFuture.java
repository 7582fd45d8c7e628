// Stand-in for a ResolvableFuture subclass that a task completes with its callable's result.
package threads;

import futures.ResolvableFuture;

public final class TaskFuture extends ResolvableFuture {
}
