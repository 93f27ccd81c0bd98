package adapter

/** Told the position of the clip that the coub feed settled on (or that was tapped). */
fun interface CoubClickListener {
    fun onCoubClicked(position: Int)
}
