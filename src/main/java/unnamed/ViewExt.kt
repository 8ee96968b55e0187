/*
 * Short View visibility helpers, plus dp-to-pixel and colour-string conversions.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() = show()
fun View.gone() = hide()

object ScreenUtils {
    // Uses the system display density and rounds to the nearest pixel. At density 1.5, 3dp gives
    // 4.5 + 0.5 = 5 px.
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

val Int.dp: Int get() = ScreenUtils.dp2px(this)

object ColorUtil {
    fun parseColor(color: String): Int = Color.parseColor(color)
}

fun parse(color: String) = ColorUtil.parseColor(color)
