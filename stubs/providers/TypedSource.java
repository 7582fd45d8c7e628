// Stand-in for a DI typed source (renamed package providers).
package providers;

public interface TypedSource {
    Object get();
}
