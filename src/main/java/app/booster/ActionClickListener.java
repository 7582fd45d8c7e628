/*
 * Handles a click in one of two ways chosen by mode: mode 0 removes a child view from a constraint
 * layout, and any other mode opens a URL in an external viewer. The target and callback fields are
 * read differently per mode. Mode 0 needs a ConstraintLayout target and a View callback. Other
 * modes need a String URL and a MainActivity. Any other pairing fails with ClassCastException when
 * the click arrives.
 */
package app.booster;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quameza.core.activities.MainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final KeyEvent.Callback callback;

    public ActionClickListener(Object target, KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        KeyEvent.Callback callback = this.callback;
        Object target = this.target;
        switch (mode) {
            // Mode 0: target is the parent layout and callback is the child to detach from it.
            case 0: {
                ViewGroup group = (ConstraintLayout) target;
                View childView = (View) callback;
                group.removeView(childView);
                return;
            }
            default: {
                String url = (String) target;
                Context context = (MainActivity) callback;
                Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
                try {
                    context.startActivity(i);
                } catch (ActivityNotFoundException e1) {
                    Toast.makeText(context, "Required app is not installed.", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
