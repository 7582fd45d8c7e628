/*
 * Flattens a tree of layout items into reading order. collectVisible gathers matching descendants
 * depth-first, but hands each group back to orderItems so the group's children are ordered
 * separately and stored under the group id. orderItems buckets the gathered items into lines by
 * vertical overlap, sorts the lines, and sorts each line with the comparator for the parent's
 * direction. It then stably re-sorts everything by sortOrder and splices each group's children in
 * after the group.
 */
package app.layout.sort;

import geometry.RectF;
import maps.KeyedListMap;
import maps.MapDefaults;
import direction.LayoutDirection;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Sorts layout items into reading order, grouping them into lines by vertical overlap.
 */
public abstract class LineSorter {
    /**
     * Index 0 holds the right-to-left comparator and index 1 the left-to-right one.
     */
    public static final Comparator[] comparators = new Comparator[2];

    static {
        for (int i = 0; i < 2; i++) {
            SortMode mode = (i == 0) ? SortMode.RIGHT_TO_LEFT : SortMode.LEFT_TO_RIGHT;

            SortComparator base = new SortComparator(mode);
            comparators[i] = new SortComparator(base);
        }
    }

    public static final NodeOrder sortOrder = NodeOrder.INDEX_SELECTOR;

    /**
     * Orders the given child items line by line, following the parent's layout direction
     * within each line. Items of a group are sorted separately and inserted after the group.
     *
     * @param parent The parent item
     * @param child  The child items
     * @return A list of sorted items
     */
    public static final ArrayList orderItems(final LayoutItem parent,
                                             final Function1 hideFilter,
                                             final Function1 nohideFilter,
                                             final List child) {
        KeyedListMap emptyMap = MapDefaults.EMPTY;
        // Maps a group id to that group's ordered children; collectVisible fills it and the final
        // loop reads it.
        KeyedListMap rectItems = new KeyedListMap();
        ArrayList layouts = new ArrayList<>();

        for (int i = 0, i_length = child.size(); i < i_length; i++) {
            LayoutItem layout = (LayoutItem) child.get(i);
            collectVisible(layout, layouts, hideFilter, nohideFilter, rectItems);
        }

        // Sort by Line
        final boolean RtL = parent.layoutNode.layoutDirection == LayoutDirection.Rtl;

        // Each entry pairs a line's band rectangle with its mutable item list.
        ArrayList lineContainers = new ArrayList<>(layouts.size() / 2);
        int i0 = CollectionsKt.getLastIndex(layouts);
        for (int i = 0; i <= i0; i++) {
            LayoutItem child1 = (LayoutItem) layouts.get(i);

            boolean foundLine = false;

            if (i != 0) {
                final RectF rectTop = child1.bounds();

                final float l = rectTop.top;
                final float b = rectTop.bottom;
                // An item whose top is not above its bottom has no positive height, so it never
                // joins a line and starts its own.
                final boolean flippedTop = l >= b;

                int k0 = CollectionsKt.getLastIndex(lineContainers);
                for (int k = 0; k <= k0; k++) {
                    Pair line = (Pair) lineContainers.get(k);
                    final RectF rectLine = (RectF) line.getFirst();

                    final float lRect = rectLine.top;
                    final float bRect = rectLine.bottom;
                    final boolean flippedLine = lRect >= bRect;

                    if (!flippedTop && !flippedLine) {
                        final float lIntersection = Math.max(l, lRect);
                        final float bIntersection = Math.min(b, bRect);
                        // The item joins the first line whose band it overlaps with positive
                        // height; touching edges do not count. Example: a band of 0..20 and an
                        // item of 10..30 overlap at 10..20.
                        if (lIntersection < bIntersection) {
                            final float lNew = Math.max(rectLine.left, 0f);
                            // The band shrinks to the intersection, so after that example an item
                            // spanning 21..40 starts a new line. Left is clamped at zero and right
                            // is kept.
                            final float tNew = Math.max(rectLine.top, l);
                            final float rNew = Math.min(rectLine.right, Float.POSITIVE_INFINITY);
                            final float bNew = Math.min(bRect, b);

                            final RectF newRect = new RectF(lNew, tNew, rNew, bNew);
                            // Pair is immutable, so the entry is replaced with the new band but
                            // keeps the same item list.
                            lineContainers.set(k, new Pair(newRect, ((Pair) lineContainers.get(k)).getSecond()));
                            ((List) ((Pair) lineContainers.get(k)).getSecond()).add(child1);

                            foundLine = true;
                            break;
                        }
                    }
                }
            }
            if (!foundLine) {
                final RectF rect = child1.bounds();
                Pair key = new Pair(rect, CollectionsKt.mutableListOf(new LayoutItem[] { child1 }));
                lineContainers.add(key);
            }
        }

        // Sort lines
        CollectionsKt.sortWith(lineContainers, SortMode.LINES);

        ArrayList items = new ArrayList<>();
        // Only an Rtl parent uses the right-to-left comparator.
        Comparator comp = comparators[RtL ? 0 : 1];

        int i0_length = lineContainers.size();
        for (int i0i = 0; i0i < i0_length; i0i++) {
            Pair line = (Pair) lineContainers.get(i0i);

            CollectionsKt.sortWith((List) line.getSecond(), comp);
            items.addAll((List) line.getSecond());
        }

        // The sort is stable, so items with equal sortOrder keys keep the line order built above.
        CollectionsKt.sortWith(items, ComparisonsKt.compareBy(new Function1[] { sortOrder }));

        // Insert each group's separately sorted items after it; the group item itself
        // stays only if it passes nohideFilter
        int index = 0;
        while (index <= CollectionsKt.getLastIndex(items)) {
            LayoutItem layoutItem = (LayoutItem) items.get(index);
            List sublist = (List) rectItems.get(layoutItem.id);
            // A group's children appear only if the group item itself reached items by passing
            // hideFilter.
            if (sublist != null) {
                // Groups skip nohideFilter when they are collected, so it decides here whether the
                // group stays in front of its children.
                boolean insertVisible = (Boolean) nohideFilter.invoke(items.get(index));

                if (!insertVisible) {
                    items.remove(index);
                } else {
                    index++;
                }
                items.addAll(index, sublist);
                // Skipping the inserted items keeps them from being examined again. Example: with
                // A, G, B and G's children x, y, dropping G gives A, x, y, B and index moves from
                // 1 to 3. Keeping G gives A, G, x, y, B and index 4.
                index += sublist.size();
            } else {
                index++;
            }
        }
        return items;
    }

    /**
     * Collects matching LayoutItems; the children of a group are sorted on their own
     * and stored under the group's id.
     *
     * @param item   The LayoutItem to start from.
     * @param target The target list which will add all LayoutItems found.
     */
    public static final void collectVisible(final LayoutItem item,
                                            final ArrayList target,
                                            final Function1 hideFilter,
                                            final Function1 nohideFilter,
                                            final KeyedListMap rectItems) {

        // A missing GROUP value counts as false.
        Object groupValue = item.config.values.get(ItemKeys.GROUP);
        boolean invisible = (Boolean) (groupValue == null ? Boolean.FALSE : groupValue);
        if (invisible || (Boolean) nohideFilter.invoke(item)) {
            if ((Boolean) hideFilter.invoke(item)) {
                target.add(item);
            }
        }

        if (invisible) {
            // A group's children are ordered with the group as parent, so the group's direction
            // applies, and they are kept out of target. A repeated id replaces the earlier entry.
            rectItems.put(item.id, orderItems(item, hideFilter, nohideFilter, LayoutItem.childrenWithDefaults(7, item)));
        } else {
            List children = LayoutItem.childrenWithDefaults(7, item);
            for (int i = 0, size = children.size(); i < size; i++) {
                collectVisible(
                        (LayoutItem) children.get(i),
                        target, hideFilter, nohideFilter, rectItems);
            }
        }
    }

}
