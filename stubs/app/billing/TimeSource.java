// Stand-in for Crashlytics CurrentTimeProvider.
package app.billing;

public interface TimeSource {
    long currentTimeMillis();
}
