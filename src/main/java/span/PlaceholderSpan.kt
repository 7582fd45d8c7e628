/*
 * Replaces its text with a zero-width span that draws nothing, taking its line metrics from the
 * paint during getSize. getSize must run before laidOutHeight is read, because that getter throws
 * until laidOut is set.
 */
package span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import checks.throwIllegalArgumentException
import checks.throwIllegalStateException
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class PlaceholderSpan : ReplacementSpan() {

    private var laidOut: Boolean = false

    private lateinit var fontMetrics: FontMetricsInt
    val fMetrics: FontMetricsInt
        get() = fontMetrics

    private var width: Int = 0
    private var height: Int = 0

    val laidOutHeight: Int
        get() {
            if (!laidOut) {
                throwIllegalStateException("PlaceholderSpan is not laid out yet.")
            }
            return height
        }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {

    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: FontMetricsInt?): Int {
        laidOut = true

        paint.textSize
        fontMetrics = paint.fontMetricsInt

        // Requires positive line height: ascent -12 with descent 4 passes, while equal values
        // throw.
        if (fMetrics.descent <= fMetrics.ascent) {
            throwIllegalArgumentException("Invalid fontMetrics: line height can not be negative.")
        }
        width = ceil(0f).toInt()
        height = ceil(0f).toInt()
        if (fm != null) {
            fm.ascent = fMetrics.ascent
            fm.descent = fMetrics.descent
            fm.leading = fMetrics.leading

            // Pushes ascent up to at least laidOutHeight above the baseline, then widens top and
            // bottom so they cover the adjusted ascent and descent.
            if (fm.ascent > -laidOutHeight) fm.ascent = -laidOutHeight
            fm.top = min(fMetrics.top, fm.ascent)
            fm.bottom = max(fMetrics.bottom, fm.descent)
        }
        if (!laidOut) {
            throwIllegalStateException("PlaceholderSpan is not laid out yet.")
        }
        return width
    }
}
