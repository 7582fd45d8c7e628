// Stand-in for Play Core AppUpdateOptions (the immediate flow).
package appupdate;

public final class UpdateOptions {
    /**
     * The immediate flag is ignored, unlike Play Core's AppUpdateOptions, which keeps the chosen
     * update type.
     */
    public UpdateOptions(boolean immediate) {
    }
}
