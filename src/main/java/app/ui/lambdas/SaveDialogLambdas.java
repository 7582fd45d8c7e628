/*
 * Holds five a1.g_2 wrappers built once when the class initializes, each pairing a fixed int with
 * a content object and false. Three wrap DialogContent instances and two wrap SaveChangesLambda
 * prompts; those fields are set when their classes initialize on first access. CompositeLambda
 * passes saveChangesLambda and unsavedChangesLambda to w0_2.d.
 */
package app.ui.lambdas;

public abstract class SaveDialogLambdas {
    public static final a1.g_2 cancelLambda;
    public static final a1.g_2 discardLambda;
    public static final a1.g_2 dismissLambda;
    public static final a1.g_2 saveChangesLambda;
    public static final a1.g_2 unsavedChangesLambda;

    static {
        DialogContent saveContent = DialogContent.saveContent;
        a1.g_2 composableLambdaImpl = new a1.g_2(-859205926, saveContent, false);
        saveChangesLambda = composableLambdaImpl;

        DialogContent unsavedContent = DialogContent.unsavedContent;
        composableLambdaImpl = new a1.g_2(-520918376, unsavedContent, false);
        unsavedChangesLambda = composableLambdaImpl;

        // discardLambda gets the id 1 prompt, which shows R.string.unsaved_changes.
        SaveChangesLambda unsavedChangesPrompt = SaveChangesLambda.unsavedChangesPrompt;
        composableLambdaImpl = new a1.g_2(2079724403, unsavedChangesPrompt, false);
        discardLambda = composableLambdaImpl;

        // cancelLambda gets the id 0 prompt, which shows R.string.save_changes_prompt.
        SaveChangesLambda saveChangesPrompt = SaveChangesLambda.saveChangesPrompt;
        composableLambdaImpl = new a1.g_2(-2046099118, saveChangesPrompt, false);
        cancelLambda = composableLambdaImpl;

        DialogContent dismissContent = DialogContent.dismissContent;
        composableLambdaImpl = new a1.g_2(-1383507660, dismissContent, false);
        dismissLambda = composableLambdaImpl;
    }
}
