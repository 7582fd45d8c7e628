// Stand-in for Kotlin's CollectionsKt.getLastIndex and mutableListOf.
package lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    public static <T> ArrayList<T> mutableList(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
