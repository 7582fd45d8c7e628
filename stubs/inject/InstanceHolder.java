// Stand-in for Dagger InstanceFactory (renamed package inject): provides one fixed value.
package inject;

public final class InstanceHolder implements ValueProvider {
    public final Object value;

    /**
     * Accepts null, unlike Dagger InstanceFactory.create, which rejects it.
     */
    public InstanceHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
