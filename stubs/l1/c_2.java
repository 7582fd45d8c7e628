// Stand-in for Compose AndroidCanvas (minified name l1.c_2): wraps a platform canvas.
package l1;

import android.graphics.Canvas;

public final class c_2 implements m_2 {
    public Canvas canvas;

    /** The platform canvas behind a Compose canvas. */
    public static Canvas a(m_2 canvas) {
        return ((c_2) canvas).canvas;
    }
}
