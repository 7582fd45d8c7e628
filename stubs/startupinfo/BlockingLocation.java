// Stand-in for AndroidX webkit BlockingStartUpLocation.
package startupinfo;

public final class BlockingLocation {
}
