// Stand-in for Dagger DoubleCheck (UMP consent, renamed package consent): creates once, then returns the same value.
package consent;

import inject.ValueProvider;

public final class CachedProvider implements ValueProvider {
    private ValueProvider source;
    private Object value;

    private CachedProvider(ValueProvider source) {
        this.source = source;
    }

    public static CachedProvider of(ValueProvider source) {
        // Always wraps, even a CachedProvider, where DoubleCheck returns an existing one
        // unchanged.
        return new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
