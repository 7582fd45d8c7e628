// Stand-in for AndroidX SplashScreen's API 31 impl; the framework splash screen ends when the first frame draws, so it shares the base handling.
package app.splash;

import android.app.Activity;

import app.support.SplashHelper;

public class SplashHelper31 extends SplashHelper {
    public SplashHelper31(Activity activity) {
        super(activity);
    }
}
