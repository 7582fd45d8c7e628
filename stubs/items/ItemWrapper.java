// Stand-in for an item wrapped for indexing (renamed package items).
package items;

public final class ItemWrapper implements Item {
    public final Item item;

    public ItemWrapper(Item item) {
        this.item = item;
    }
}
