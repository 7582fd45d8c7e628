// Stand-in for AndroidX SplashScreen.KeepOnScreenCondition.
package app.splash;

public interface KeepOnScreenCondition {
    boolean shouldKeepOnScreen();
}
