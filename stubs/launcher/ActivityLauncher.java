// Stand-in for Compose ComponentActivity.setContent: a ComposeHostView becomes the activity's content.
package launcher;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import compose.ComposeHostView;

public final class ActivityLauncher {
    public static void launch(Activity activity, a1.g_2 content) {
        // Always a new host; Compose setContent reuses an existing ComposeView.
        ComposeHostView host = new ComposeHostView(activity);
        if (activity instanceof ComponentActivity) {
            ComponentActivity owner = (ComponentActivity) activity;
            owner.getOnBackPressedDispatcher().a(owner, host.back);
        }
        host.setContent(content);
        activity.setContentView(host);
    }
}
