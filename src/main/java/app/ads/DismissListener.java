/*
 * Callback the ad code calls once an app open ad flow is over.
 */
package app.ads;

public abstract interface DismissListener {
    public abstract void onFinished();
}
