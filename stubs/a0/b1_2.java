// Stand-in for a Compose snapshot read observer lambda (minified name a0.b1_2): kind 15 records reads into a set.
package a0;

public final class b1_2 {
    public final Object target;
    public final int kind;

    public b1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
