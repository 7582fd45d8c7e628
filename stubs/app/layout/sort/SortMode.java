// Stand-in for the Compose semantics geometry comparators: items by bounds per direction, lines by top then bottom.
package app.layout.sort;

import java.util.Comparator;

import geometry.RectF;
import kotlin.Pair;

public enum SortMode implements Comparator<Object> {
    RIGHT_TO_LEFT, LEFT_TO_RIGHT, LINES;

    @Override
    public int compare(Object a, Object b) {
        if (this == LINES) {
            RectF first = (RectF) ((Pair) a).getFirst();
            RectF second = (RectF) ((Pair) b).getFirst();
            int byTop = Float.compare(first.top, second.top);
            return byTop != 0 ? byTop : Float.compare(first.bottom, second.bottom);
        }
        RectF first = (RectF) a;
        RectF second = (RectF) b;
        int result = this == LEFT_TO_RIGHT ? Float.compare(first.left, second.left) : Float.compare(second.right, first.right);
        if (result == 0) result = Float.compare(first.top, second.top);
        if (result == 0) result = Float.compare(first.bottom, second.bottom);
        if (result == 0) result = this == LEFT_TO_RIGHT ? Float.compare(first.right, second.right) : Float.compare(second.left, first.left);
        return result;
    }
}
