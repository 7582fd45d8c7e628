// Stand-in for AndroidX SavedStateRegistry: saved-state providers registered by key.
package app.savedstate;

import java.util.LinkedHashMap;

public final class SettingsKind {
    /**
     * Providers are only stored, and nothing here calls saveState; AndroidX's registry asks each
     * provider for its Bundle when the owner saves state.
     */
    private final LinkedHashMap<String, SavedStateSource> providers = new LinkedHashMap<>();

    public void register(String key, SavedStateSource provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }
}
