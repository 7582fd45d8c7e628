// Stand-in for Kotlin's CollectionsKt.sortWith.
package lists;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListSorter {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) Collections.sort(list, comparator);
    }
}
