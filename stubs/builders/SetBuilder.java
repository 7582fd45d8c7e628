// Stand-in for Kotlin's SetBuilder (buildSet); backing holds the elements.
package builders;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Never frozen by a build step, unlike Kotlin's SetBuilder.
 */
public final class SetBuilder<E> extends AbstractSet<E> {
    public final LinkedHashSet<E> backing = new LinkedHashSet<>();

    @Override
    public boolean add(E element) {
        return backing.add(element);
    }

    @Override
    public Iterator<E> iterator() {
        return backing.iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
