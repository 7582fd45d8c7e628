// Stand-in for the javax.inject-style Provider (renamed package inject).
package inject;

public interface ValueProvider {
    Object get();
}
