// Stand-in for AndroidX concurrent ResolvableFuture: a future completed by set or setException.
package futures;

import java.util.concurrent.CompletableFuture;

public class ResolvableFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
