// Stand-in for the measurement SDK error event listener.
package app.billing;

import android.os.Bundle;

public interface ErrorEventListener {
    void onErrorEvent(String target, Bundle params, String extra);
}
