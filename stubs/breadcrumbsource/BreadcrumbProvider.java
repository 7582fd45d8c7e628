// Stand-in for Crashlytics BreadcrumbSource.
package breadcrumbsource;

import crashreports.BreadcrumbSink;

public interface BreadcrumbProvider {
    void registerReceiver(BreadcrumbSink sink);
}
