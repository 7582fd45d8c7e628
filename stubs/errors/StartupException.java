// Stand-in for AndroidX Startup's StartupException (also thrown for an unexpected store state).
package errors;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }

    public StartupException(int state, int version) {
        super("Unexpected state " + state + " at version " + version);
    }
}
