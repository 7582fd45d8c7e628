// Stand-in for kotlin.Pair with public first and second.
package pairs;

public final class LinePair {
    public final Object first;
    public final Object second;

    public LinePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
