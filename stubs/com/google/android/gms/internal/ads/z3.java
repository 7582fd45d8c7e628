// Stand-in for the font request callback (minified name z3): c receives the retrieved typeface.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public abstract class z3 {
    public abstract void c(Typeface typeface);
}
