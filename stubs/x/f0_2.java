// Stand-in for AndroidX MutableScatterSet (minified name x.f0_2): a is the metadata words, b the elements, b() clears.
package x;

import java.util.Arrays;
import java.util.Objects;

public final class f0_2 {
    private static final long EMPTY_WORD = 0x8080808080808080L;
    public long[] a;
    public Object[] b;
    private int size;

    public f0_2() {
        init(2);
    }

    private void init(int words) {
        a = new long[words];
        Arrays.fill(a, EMPTY_WORD);
        b = new Object[8 * (words - 1) - 1];
        setByte(b.length, 0xFF);
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        a[slot >> 3] = (a[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private int byteAt(int slot) {
        return (int) (a[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    public boolean add(Object element) {
        int hash = Objects.hashCode(element) * 0x9E3779B9;
        int i = (hash >>> 7) % b.length;
        // Probes one slot at a time in a linear sequence, unlike AndroidX, which scans metadata in
        // groups of eight and jumps between groups in a growing triangular sequence.
        while (byteAt(i) < 0x80) {
            if (Objects.equals(b[i], element)) return false;
            i = (i + 1) % b.length;
        }
        if ((size + 1) * 8 > b.length * 7) {
            Object[] old = b;
            long[] oldMeta = a;
            init(2 * (a.length - 1) + 1);
            size = 0;
            for (int j = 0; j < old.length; j++) {
                if (((oldMeta[j >> 3] >>> ((j & 7) << 3)) & 0x80) == 0) add(old[j]);
            }
            return add(element);
        }
        b[i] = element;
        setByte(i, hash & 0x7F);
        size++;
        return true;
    }

    public void b() {
        Arrays.fill(a, EMPTY_WORD);
        Arrays.fill(b, null);
        setByte(b.length, 0xFF);
        size = 0;
    }
}
