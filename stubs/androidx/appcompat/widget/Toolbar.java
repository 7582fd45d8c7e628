// Stand-in for AppCompat Toolbar on the framework Toolbar; a is its menu view, G its menu host helper, O its outer menu callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import menuhost.MenuHostHelper;
import toolbarui.MenuStateCallback;

public class Toolbar extends android.widget.Toolbar {
    public final ActionMenuView a = new ActionMenuView();
    public final MenuHostHelper G = new MenuHostHelper();
    public MenuStateCallback O;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
