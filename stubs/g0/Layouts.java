// Stand-in for Compose foundation Column and Row: vertical and horizontal LinearLayouts.
package g0;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class Layouts {
    public static void column(s0.p_2 composer, c0_2 padding) {
        LinearLayout column = new LinearLayout(composer.context);
        column.setOrientation(LinearLayout.VERTICAL);
        if (padding != null) {
            int px = dp(composer, padding.a);
            column.setPadding(px, px, px, px);
        }
        composer.push(column);
    }

    public static void row(s0.p_2 composer) {
        LinearLayout row = new LinearLayout(composer.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Centres children vertically, while Compose Row defaults to Top.
        row.setGravity(Gravity.CENTER_VERTICAL);
        composer.push(row);
    }

    public static void end(s0.p_2 composer) {
        composer.pop();
    }

    public static int dp(s0.p_2 composer, float dp) {
        return Math.round(dp * composer.context.getResources().getDisplayMetrics().density);
    }
}
