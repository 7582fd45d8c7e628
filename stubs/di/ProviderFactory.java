// Stand-in for a Dagger-style Factory/Provider (provide one instance).
package di;

public interface ProviderFactory {
    Object provide();
}
