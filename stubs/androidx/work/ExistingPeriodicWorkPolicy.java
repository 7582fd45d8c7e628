// Stand-in for AndroidX WorkManager ExistingPeriodicWorkPolicy.
package androidx.work;

/**
 * Only two of WorkManager's policies.
 */
public enum ExistingPeriodicWorkPolicy {
    KEEP, UPDATE
}
