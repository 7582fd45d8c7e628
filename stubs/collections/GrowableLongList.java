// Stand-in for AndroidX MutableLongList: content holds the elements, count how many are used.
package collections;

public final class GrowableLongList {
    public long[] content;
    public int count;

    public GrowableLongList(int initialCapacity) {
        content = new long[initialCapacity];
    }
}
