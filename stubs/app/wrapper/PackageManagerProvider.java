// Stand-in for Play services Wrappers.packageManager.
package app.wrapper;

import android.content.Context;

import app.billing.PackageManagerHandle;

public final class PackageManagerProvider {
    private PackageManagerProvider() {}

    public static PackageManagerHandle get(Context context) {
        // Each call builds a new handle, and a null context gives null; Play services' Wrappers
        // reuses one cached wrapper.
        return context == null ? null : new PackageManagerHandle(context);
    }
}
