// Stand-in for AndroidX SavedStateRegistry.SavedStateProvider.
package app.savedstate;

import android.os.Bundle;

public interface SavedStateSource {
    Bundle saveState();
}
