// Stand-in for AndroidX SavedStateRegistryOwner; its lifecycle is the minified LifecycleRegistry.
package app.savedstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.z_2;

public interface SavedStateOwner extends LifecycleOwner {
    @Override
    z_2 getLifecycle();
}
