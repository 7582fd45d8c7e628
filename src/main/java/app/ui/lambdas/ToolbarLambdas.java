/*
 * Builds two a1.g_2 wrappers once, at class initialization, around SaveChangesLambda instances.
 * toolbarLambda wraps confirmDialog (id 3), and menuLambda wraps discardDialog (id 2).
 */
package app.ui.lambdas;

public abstract class ToolbarLambdas {
    public static final a1.g_2 menuLambda;
    public static final a1.g_2 toolbarLambda;

    static {
        SaveChangesLambda confirmDialog = SaveChangesLambda.confirmDialog;
        a1.g_2 composableLambdaImpl = new a1.g_2(79752285, confirmDialog, false);
        toolbarLambda = composableLambdaImpl;
        SaveChangesLambda discardDialog = SaveChangesLambda.discardDialog;
        composableLambdaImpl = new a1.g_2(-1690985533, discardDialog, false);
        menuLambda = composableLambdaImpl;
    }
}
