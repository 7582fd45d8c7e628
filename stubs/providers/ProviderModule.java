// Stand-in for a DI module that wraps another module (renamed package providers).
package providers;

public class ProviderModule {
    public Object delegate;
}
