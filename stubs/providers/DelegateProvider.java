// Stand-in for a DI provider that hands out its value (renamed package providers).
package providers;

public interface DelegateProvider {
    Object provide();
}
