// Stand-in for Compose ComposableLambdaImpl (minified name a1.g_2): a keyed wrapper that runs its block.
package a1;

public final class g_2 implements oc.e_2 {
    public final int key;
    public final oc.e_2 block;

    /**
     * tracked is ignored here; in Compose it decides whether the lambda tracks recompose scopes.
     */
    public g_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = (oc.e_2) block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return block.invoke(composer, changed);
    }
}
