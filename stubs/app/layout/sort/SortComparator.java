// Stand-in for the Compose semantics node comparator: a mode compares bounds; a wrapped comparator breaks ties by id.
package app.layout.sort;

import java.util.Comparator;

public final class SortComparator implements Comparator<Object> {
    public final Comparator<Object> base;

    public SortComparator(Comparator<Object> base) {
        this.base = base;
    }

    @Override
    public int compare(Object a, Object b) {
        if (base instanceof SortMode) {
            return base.compare(((LayoutItem) a).bounds(), ((LayoutItem) b).bounds());
        }
        int result = base.compare(a, b);
        return result != 0 ? result : Integer.compare(((LayoutItem) a).id, ((LayoutItem) b).id);
    }
}
