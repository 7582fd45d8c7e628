// Stand-in for the WebView support-library boundary interface of a start-up result.
package org.chromium.support_lib_boundary;

import java.util.List;

public interface WebViewStartUpResultBoundaryInterface {
    Long getTotalTimeInUiThreadMillis();

    List<Throwable> getBlockingStartUpLocations();
}
