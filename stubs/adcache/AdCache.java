// Stand-in for an ad SDK cache of loaded ads by slot id (renamed package adcache).
package adcache;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    public final Map<String, Object> ads = new HashMap<>();
}
