/*
 * Global mutable flags that screens read and write, plus a Do Not Disturb toggle that quietly does
 * nothing without notification policy access.
 */
package com.google.android.gms.internal.measurement;

import android.app.NotificationManager;
import android.content.Context;

import builders.SetBuilder;

/**
 * The app's shared switches and its Do Not Disturb helper.
 */
public final class b4_2 {
    // VIP is active: no ads, extra buttons shown.
    public static boolean b;
    // The GFX screen holds changes that are not saved yet.
    public static boolean gfxUnsaved;

    // Turns Do Not Disturb (priority only) on for true and back off for false; needs policy access.
    public static void setDoNotDisturb(Context context, Boolean enabled) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without policy access, setInterruptionFilter throws SecurityException, so the method
        // returns early instead.
        if (manager == null || !manager.isNotificationPolicyAccessGranted()) {
            return;
        }
        // enabled must not be null, because it is unboxed here.
        manager.setInterruptionFilter(enabled ? NotificationManager.INTERRUPTION_FILTER_PRIORITY
                : NotificationManager.INTERRUPTION_FILTER_ALL);
    }

    // Finishes a set built with SetBuilder and hands it back.
    public static <E> SetBuilder<E> build(SetBuilder<E> builder) {
        // Returns the builder it was given, unchanged.
        return builder;
    }
}
