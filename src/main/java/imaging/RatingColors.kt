package imaging

/**
 * The rating badge's colour for a rating as a fraction of 10 (the title cards and rows, under the
 * two names they call it by), handing on to util.RatingColors, which the stories' card calls.
 */
object RatingColors {
    @JvmStatic
    fun forFraction(fraction: Float): Int = util.RatingColors.ratingColor(fraction)

    @JvmStatic
    fun colorFor(fraction: Float): Int = forFraction(fraction)
}
