// Stand-in for a DI instance source (renamed package providers).
package providers;

public interface InstanceSource {
    Object get();
}
