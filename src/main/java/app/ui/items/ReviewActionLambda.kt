package app.ui.items

import ru.bramemex.aniblast.domain.models.shikimori.TitleReview

// Ничего не делает с аргументом: вариант лишь задаёт ожидаемый тип (0 — TitleReview, иначе String).
class ReviewActionLambda(private val variant: Int) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // The cast throws ClassCastException if the argument isn't the type that variant selects.
        if (variant == 0) p1 as TitleReview else p1 as String
    }

    companion object {
        val TITLE_REVIEW_ACTION: ReviewActionLambda = ReviewActionLambda(0)
        val STRING_ACTION: ReviewActionLambda = ReviewActionLambda(1)
    }
}
