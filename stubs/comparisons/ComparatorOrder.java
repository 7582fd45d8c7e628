// Stand-in for Kotlin's compareBy(selector) comparator; kind 1 orders ascending by the selected value, others descending.
package comparisons;

import java.util.Comparator;

public final class ComparatorOrder implements Comparator<Object> {
    public final Object selector;
    public final int kind;

    public ComparatorOrder(Object selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object a, Object b) {
        kotlin.jvm.functions.Function1 select = (kotlin.jvm.functions.Function1) selector;
        int result = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) select.invoke(a), (Comparable) select.invoke(b));
        return kind == 1 ? result : -result;
    }
}
