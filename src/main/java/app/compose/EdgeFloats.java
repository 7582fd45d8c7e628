/*
 * Value object of five floats, the four edges plus a gap, compared field by field through
 * y2.f_2.a.
 */
package app.compose;

public final class EdgeFloats {
    public final float bottom;
    public final float gap;
    public final float left;
    public final float right;
    public final float top;

    // The fifth argument is accepted but not stored
    public EdgeFloats(float left, float top, float right, float bottom, float ignoredValue, float gap) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.gap = gap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof EdgeFloats)) {
            return false;
        }
        EdgeFloats opticalSize = (EdgeFloats) obj;
        if (y2.f_2.a(left, opticalSize.left) && y2.f_2.a(top, opticalSize.top) && y2.f_2.a(right, opticalSize.right) && y2.f_2.a(bottom, opticalSize.bottom) && y2.f_2.a(gap, opticalSize.gap)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash chains left, top, right, bottom and gap with a multiplier of 31, adding gap
        // last; like equals, it covers exactly the five stored fields.
        return Float.floatToIntBits(gap) + u4.a_2.k(bottom, u4.a_2.k(right, u4.a_2.k(top, Float.floatToIntBits(left) * 31, 31), 31), 31);
    }
}
