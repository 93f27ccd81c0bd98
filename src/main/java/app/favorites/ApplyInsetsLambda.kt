package app.favorites

import app.ui.theme.TypeSettings
import app.ui.theme.InsetsSettings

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
        // The third side is applied only while the fragment reports landscape.
        TypeSettings.applySides(settings, false, false, this.fragment.isLandscape(), false, 111)
      }

      else -> {
        val settings: InsetsSettings = p1 as InsetsSettings
        InsetsSettings.type(settings, false, true, false, false, InsetsTypeLambda.Companion.firstSide, 251)
        InsetsSettings.type(settings, true, false, false, false, InsetsTypeLambda.Companion.thirdSide, 253)
        InsetsSettings.type(settings, false, false, false, true, ApplyInsetsLambda(this.fragment, 0), 223)
      }
    }
  }
}
