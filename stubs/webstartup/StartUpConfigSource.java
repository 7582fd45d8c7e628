// Stand-in for AndroidX webkit WebViewStartUpConfig.
package webstartup;

import java.util.concurrent.Executor;

public interface StartUpConfigSource {
    Executor getBackgroundExecutor();
}
