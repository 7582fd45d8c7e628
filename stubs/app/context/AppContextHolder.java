// Stand-in for Play Core's context module (kind 2: the in-app update component's context).
package app.context;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context, int kind) {
        this.context = context;
    }
}
