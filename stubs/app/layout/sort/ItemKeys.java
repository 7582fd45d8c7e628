// Stand-in for Compose SemanticsProperties keys read while sorting.
package app.layout.sort;

public final class ItemKeys {
    public static final String GROUP = "IsTraversalGroup";
    public static final String TRAVERSAL_INDEX = "TraversalIndex";
}
