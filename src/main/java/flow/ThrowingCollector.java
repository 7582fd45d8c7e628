/*
 * Makes every emit fail by rethrowing the stored throwable unchanged, using an unchecked generic
 * cast so checked exceptions escape without being declared.
 */
package flow;

import fc.c_2;

public final class ThrowingCollector implements FlowCollector {
    public final Throwable exception;

    public ThrowingCollector(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final Object emit(Object value, c_2 continuation) {
        throw sneakyThrow(exception);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
