// Stand-in for a DI value factory (renamed package providers): create() makes the value.
package providers;

public interface ValueProvider {
    Object create();
}
