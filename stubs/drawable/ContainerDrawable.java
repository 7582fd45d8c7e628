// Stand-in for the framework DrawableContainer under a renamed name: animate() finishes the fade to the current child.
package drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;

public class ContainerDrawable extends DrawableContainer {
    public void animate(boolean schedule) {
        Drawable current = getCurrent();
        if (current != null) current.setAlpha(255);
    }
}
