// Stand-in for Okio's SegmentPool: hands out segments and takes back unlinked ones.
package buffer;

public final class SegmentPool {
    private static Segment next;

    public static synchronized Segment take() {
        Segment result = next;
        if (result == null) return new Segment();
        next = result.next;
        result.next = null;
        return result;
    }

    /**
     * Unlike Okio, the pool grows without limit and accepts a segment that is still linked instead
     * of rejecting it.
     */
    public static synchronized void recycle(Segment segment) {
        segment.pos = 0;
        segment.limit = 0;
        segment.prev = null;
        segment.next = next;
        next = segment;
    }
}
