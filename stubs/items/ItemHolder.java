// Stand-in for a merged item holder (renamed package items): a module and a kind.
package items;

public final class ItemHolder implements Item {
    public final Object module;
    public final int kind;

    public ItemHolder(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }
}
