// Stand-in for Okio's Buffer: a circular list of segments starting at head, holding size bytes.
package buffer;

public final class Buffer {
    public Segment head;
    public long size;

    public Segment writableSegment(int minimumCapacity) {
        if (head == null) {
            head = SegmentPool.take();
            head.next = head;
            head.prev = head;
            return head;
        }
        Segment tail = head.prev;
        // There is no range check here; Okio's writableSegment throws IllegalArgumentException
        // when minimumCapacity is below 1 or above SIZE.
        if (tail.limit + minimumCapacity > Segment.SIZE) tail = tail.push(SegmentPool.take());
        return tail;
    }
}
