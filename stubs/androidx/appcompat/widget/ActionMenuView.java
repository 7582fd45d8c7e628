// Stand-in for AppCompat ActionMenuView: holds the toolbar's menu presenter (minified field t).
package androidx.appcompat.widget;

import actions.ActionPresenter;

public class ActionMenuView {
    public ActionPresenter t;
}
