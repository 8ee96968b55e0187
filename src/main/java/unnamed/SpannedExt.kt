package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan

/** Receiver of buildSpannedStringBolds; it has no member append, so callers reach the bold one below. */
class BoldSpannedBuilder {
    internal val builder = SpannableStringBuilder()
}

/** Appends [text] in bold. */
fun BoldSpannedBuilder.append(text: CharSequence): BoldSpannedBuilder = apply {
    val start = builder.length
    builder.append(text)
    builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Builds a SpannedString from the text [block] appends, each part bold. */
fun buildSpannedStringBolds(block: BoldSpannedBuilder.() -> Unit): SpannedString =
    SpannedString(BoldSpannedBuilder().apply(block).builder)
