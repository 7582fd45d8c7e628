// Stand-in for AndroidX SplashScreen (pre-API-31 impl): init() installs it, setListener() holds the first frame while the condition is true.
package app.support;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import app.splash.KeepOnScreenCondition;

public class SplashHelper {
    public final Activity activity;

    public SplashHelper(Activity activity) {
        this.activity = activity;
    }

    /** The splash theme in this build has no post-splash theme to swap in. */
    public void init() {
    }

    public void setListener(KeepOnScreenCondition condition) {
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (condition.shouldKeepOnScreen()) return false;
                // Unlike AndroidX, removing the listener here hands no splash view to an
                // exit-animation listener, because this class has none.
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
