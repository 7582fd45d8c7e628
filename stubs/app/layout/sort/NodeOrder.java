// Stand-in for the Compose selector of a node's traversal index (0 when unset).
package app.layout.sort;

public enum NodeOrder implements kotlin.jvm.functions.Function1<Object, Object> {
    INDEX_SELECTOR;

    @Override
    public Object invoke(Object item) {
        Object index = ((LayoutItem) item).config.values.get(ItemKeys.TRAVERSAL_INDEX);
        return index != null ? index : 0f;
    }
}
