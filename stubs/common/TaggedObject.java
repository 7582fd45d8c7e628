// Stand-in for a library holder object tagged with its kind (merged small class).
package common;

public final class TaggedObject {
    public final int kind;

    public TaggedObject(int kind) {
        this.kind = kind;
    }
}
