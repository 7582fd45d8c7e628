/*
 * Shared singleton whose invoke returns null on every call.
 */
package flow;

import oc.a_2;

public final class NullSupplier implements a_2 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object invoke() {
        return null;
    }
}
