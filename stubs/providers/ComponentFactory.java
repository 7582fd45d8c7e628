// Stand-in for a DI component factory (renamed package providers): the holder it builds from and its config.
package providers;

public final class ComponentFactory {
    public final Object holder;
    public final ProviderConfigs config;

    public ComponentFactory(Object holder, ProviderConfigs config) {
        this.holder = holder;
        this.config = config;
    }
}
