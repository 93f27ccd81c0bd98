package app.favorites

import app.ui.theme.TypeSettings

internal class InsetsTypeLambda public constructor(
  private val kind: Int,
) : Function1<TypeSettings, Unit> {
  public override operator fun invoke(p1: TypeSettings) {
    val settings: TypeSettings = p1
    // Kind 0 turns on only the first side flag of applySides. Any other kind turns on only the
    // third.
    when (this.kind) {
      0 -> {
        TypeSettings.applySides(settings, true, false, false, false, 125)
      }

      else -> {
        TypeSettings.applySides(settings, false, false, true, false, 111)
      }
    }
  }

  public object Companion {
    public val firstSide: InsetsTypeLambda = InsetsTypeLambda(0)

    public val thirdSide: InsetsTypeLambda = InsetsTypeLambda(1)
  }
}
