package unnamed

import java.util.Locale
import kotlin.math.roundToInt

object DistanceFormatter {
    /** Shows distance (metres) in 米 while unitBy is below 1000, else in 公里 with one decimal. */
    fun format(distance: Float, unitBy: Float = distance): String =
        if (unitBy < 1000f) "${distance.roundToInt()}米"
        else String.format(Locale.US, "%.1f公里", distance / 1000f)
}
