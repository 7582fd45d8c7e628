// Stand-in for Kotlin's CollectionsKt (minified name cc.m_2); T is plus(collection, element).
package cc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class m_2 {
    public static List<Object> T(Collection<?> collection, Object element) {
        ArrayList<Object> result = new ArrayList<>(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }
}
