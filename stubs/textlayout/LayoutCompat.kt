// Stand-in for Compose ui-text layout helpers: horizontal shifts that bring an ellipsized line back into view.
package textlayout

import android.graphics.Paint
import android.text.Layout

/** A left-to-right line that starts left of 0 is shifted right by that much. */
fun Layout.getLeftEllipsisOffset(line: Int, paint: Paint): Float {
    if (getEllipsisCount(line) <= 0 || getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT) return 0f
    val left = getLineLeft(line)
    return if (left < 0f) -left else 0f
}

/** A right-to-left line that ends past the width is shifted left by the overflow. */
fun Layout.getRightEllipsisOffset(line: Int, paint: Paint): Float {
    if (getEllipsisCount(line) <= 0 || getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT) return 0f
    val overflow = getLineRight(line) - width
    return if (overflow > 0f) -overflow else 0f
}
