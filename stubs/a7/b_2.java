// Stand-in for Compose snapshot ObserverHandle (minified name a7.b_2): kind 1 unregisters an apply observer.
package a7;

import java.util.ArrayList;

public final class b_2 {
    public final Object observer;
    public final int kind;

    public b_2(Object observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    /**
     * kind is ignored: every handle removes observer, swapping in a copied list.
     */
    public final void h() {
        synchronized (c1.o_2.c) {
            ArrayList<Object> rest = new ArrayList<>((java.util.Collection<?>) c1.o_2.h);
            rest.remove(observer);
            c1.o_2.h = rest;
        }
    }
}
