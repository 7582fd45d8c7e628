// Stand-in for a measurement SDK persisted preference value (held in memory).
package analytics;

public final class StoredValue {
    private Object value;

    public StoredValue(Object initial) {
        value = initial;
    }

    public synchronized Object get() {
        return value;
    }

    public synchronized void set(Object newValue) {
        value = newValue;
    }
}
