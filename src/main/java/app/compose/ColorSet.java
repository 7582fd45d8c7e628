/*
 * Immutable group of four packed color values with value equality, each pair compared through
 * l1.p_2.c.
 */
package app.compose;

public final class ColorSet {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorSet(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof ColorSet) && l1.p_2.c(first, ((ColorSet) obj).first) && l1.p_2.c(second, ((ColorSet) obj).second) && l1.p_2.c(third, ((ColorSet) obj).third) && l1.p_2.c(fourth, ((ColorSet) obj).fourth)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = l1.p_2.i;
        // Standard 31-multiplier chain: ((h(first)*31 + h(second))*31 + h(third))*31 + h(fourth),
        // so swapping two colors usually changes the hash.
        return bc.r_2.a(fourth) + ((bc.r_2.a(third) + ((bc.r_2.a(second) + (bc.r_2.a(first) * 31)) * 31)) * 31);
    }
}
