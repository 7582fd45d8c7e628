// Stand-in for a list of items (renamed package items).
package items;

import java.util.List;

public final class ItemList {
    private final List<Item> items;

    public ItemList(List<Item> items) {
        this.items = items;
    }

    public int count() {
        return items.size();
    }

    public Item itemAt(int index) {
        return items.get(index);
    }
}
