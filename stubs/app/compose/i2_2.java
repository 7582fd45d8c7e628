// Stand-in for Compose material3 Text (minified name app.compose.i2_2): adds a TextView.
package app.compose;

import android.util.TypedValue;
import android.widget.TextView;

public final class i2_2 {
    /** color is a packed Compose colour (0 or 16 = unset); fontSize a packed sp TextUnit (0 = unset). */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle,
                         long letterSpacing, Object textDecoration, long lineHeight, int overflow,
                         boolean softWrap, int maxLines, int minLines, Object style,
                         s0.p_2 composer, int changed, int defaults) {
        // Modifier, style, letter spacing, line height, decoration, overflow, softWrap and
        // minLines are ignored, unlike Compose Text.
        TextView view = new TextView(composer.context);
        view.setText(text);
        if (color != 0L && color != l1.p_2.h) {
            view.setTextColor((int) (color >>> 32));
        }
        if ((fontSize >>> 32) == 1L) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) fontSize));
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        composer.add(view);
    }
}
