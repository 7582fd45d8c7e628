// Stand-in for a Compose snapshot apply observer lambda (minified name a0.d0_2): kind 8 forwards change sets to a channel.
package a0;

public final class d0_2 {
    public final Object target;
    public final int kind;

    public d0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
