// Stand-in for a DI lazy provider (renamed package providers).
package providers;

public interface LazyProvider extends ValueProvider {
}
