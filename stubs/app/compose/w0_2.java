// Stand-in for Compose material3 TextButton (minified name app.compose.w0_2): a clickable row holding its content.
package app.compose;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class w0_2 {
    public static void d(oc.a_2 onClick, Object modifier, boolean unused, Object shape, Object colors,
                         Object border, oc.e_2 content, s0.p_2 composer, int changed) {
        // Modifier, shape, colors and border are ignored, unlike Compose TextButton.
        LinearLayout button = new LinearLayout(composer.context);
        button.setGravity(Gravity.CENTER);
        int px = g0.Layouts.dp(composer, 12);
        button.setPadding(px, px / 2, px, px / 2);
        button.setClickable(true);
        button.setOnClickListener(v -> onClick.invoke());
        composer.push(button);
        content.invoke(composer, 0);
        composer.pop();
    }
}
