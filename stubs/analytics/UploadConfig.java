// Stand-in for the measurement SDK upload controller configuration.
package analytics;

public final class UploadConfig {
}
