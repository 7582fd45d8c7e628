// Stand-in for Play Core's holder of the in-app update component.
package app.update;

import app.billing.ActivityHolder;

public final class UpdateHolder {
    public static ActivityHolder instance;
}
