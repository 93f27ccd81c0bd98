package reader

/** Told the page that the web comics list now shows at its top. */
fun interface PageChangeListener {
    fun onPageChanged(page: Int)
}
