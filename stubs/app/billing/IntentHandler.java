// Stand-in for the measurement SDK receiver-side intent handler.
package app.billing;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
