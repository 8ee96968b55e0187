package unnamed

import android.graphics.Typeface
import android.widget.TextView

/** Shows drawableRes (the small ad icon) at the end of textView's text. */
fun addAdIcon(textView: TextView, drawableRes: Int) {
    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
    textView.compoundDrawablePadding = 2.dp
}

/** Selected option: bold, dark. */
fun TextView.setSelectedStyle() {
    typeface = Typeface.DEFAULT_BOLD
    setTextColor(parse("#333333"))
}

/** Unselected option: normal weight, grey. */
fun TextView.setNormalStyle() {
    typeface = Typeface.DEFAULT
    setTextColor(parse("#999999"))
}
