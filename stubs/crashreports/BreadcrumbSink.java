// Stand-in for Crashlytics BreadcrumbHandler (passes breadcrumbs to the reporter).
package crashreports;

public final class BreadcrumbSink {
    public final CrashReporter reporter;

    public BreadcrumbSink(CrashReporter reporter) {
        this.reporter = reporter;
    }
}
