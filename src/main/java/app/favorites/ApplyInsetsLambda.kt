package app.favorites

import dev.chrisbanes.insetter.InsetterApplyTypeDsl as TypeSettings
import dev.chrisbanes.insetter.InsetterDsl as InsetsSettings

internal class ApplyInsetsLambda public constructor(
  private val fragment: BookmarkFragment,
  private val kind: Int,
) : Function1<Any, Unit> {
  public override operator fun invoke(p1: Any) {
    // The argument is cast by kind: 0 expects TypeSettings, any other kind InsetsSettings. A
    // mismatch throws ClassCastException.
    when (this.kind) {
      0 -> {
        val settings: TypeSettings = p1 as TypeSettings
        // The left and right sides are padded only while the fragment reports landscape (the flag
        // that the default mask 111 leaves set).
        settings.padding(horizontal = this.fragment.isLandscape())
      }

      else -> {
        val settings: InsetsSettings = p1 as InsetsSettings
        // The types that the default masks 251, 253 and 223 leave set: status bars, navigation
        // bars, display cutout.
        settings.type(statusBars = true, f = InsetsTypeLambda.Companion.firstSide)
        settings.type(navigationBars = true, f = InsetsTypeLambda.Companion.thirdSide)
        settings.type(displayCutout = true, f = ApplyInsetsLambda(this.fragment, 0))
      }
    }
  }
}
