// Stand-in for DI provider configuration (renamed package providers).
package providers;

public final class ProviderConfigs {
    public static final ProviderConfigs DEFAULT = new ProviderConfigs();
}
