/*
 * Base for components of an AppMeasurement host. Constructing one adds to the host's
 * componentCount. initialize() throws if the flag is already set. When canInitialize() returns
 * false, it adds to the host's initializedCount and sets the flag that checkInitialized()
 * requires.
 */
package app.billing;

public abstract class InitializableComponent extends BaseComponent
{
    public boolean initialized;

    public InitializableComponent(final AppMeasurement appMeasurement) {
        super(appMeasurement);
        ((AppMeasurement)this.host).componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean canInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!this.canInitialize()) {
            ((AppMeasurement)this.host).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }
}
