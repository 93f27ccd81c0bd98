/*
 * Builds a fresh DownloadSelectionFragment on each call, with the captured int set as its
 * episodeNumber.
 */
package app.fragments.factories

import androidx.fragment.app.Fragment
import app.fragments.DownloadSelectionFragment

internal class IntArgFragmentFactory(
    private val argValue: Int
) : () -> Fragment {

    override fun invoke(): Fragment {
        return DownloadSelectionFragment().apply {
            this.episodeNumber = argValue
        }
    }
}
