/*
 * Reserves no margin and draws nothing itself; it only translates the canvas by the summed left
 * and right ellipsis offsets of the layout's last line.
 */
package span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import textlayout.getLeftEllipsisOffset
import textlayout.getRightEllipsisOffset

class EllipsizeLeadingMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    // Shifts the last line by its ellipsis offsets when that line is ellipsized.
    override fun drawLeadingMargin(canvas: Canvas?, paint: Paint?, x1: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
        if (layout == null || paint == null) {
            return
        }
        val line = layout.getLineForOffset(start)
        // Lines other than the last, and a last line with no ellipsis, leave the canvas untouched.
        if (line != layout.lineCount - 1 || layout.getEllipsisCount(line) <= 0) {
            return
        }
        val leftOffset = layout.getLeftEllipsisOffset(line, paint)
        val rightOffset = layout.getRightEllipsisOffset(line, paint)
        val offset = leftOffset + rightOffset
        if (offset == 0f) return

        canvas!!.translate(offset, 0f)
    }
}
