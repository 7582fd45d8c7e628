// Stand-in for Kotlin's CollectionsKt.toList.
package listutil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtil {
    public static <T> List<T> toList(Collection<T> collection) {
        return new ArrayList<>(collection);
    }
}
