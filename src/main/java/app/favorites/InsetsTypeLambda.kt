package app.favorites

import dev.chrisbanes.insetter.InsetterApplyTypeDsl as TypeSettings

internal class InsetsTypeLambda public constructor(
  private val kind: Int,
) : Function1<TypeSettings, Unit> {
  public override operator fun invoke(p1: TypeSettings) {
    val settings: TypeSettings = p1
    // Kind 0 pads the top, any other kind the left and right sides (the flags that the default
    // masks 125 and 111 of the decompiled padding calls leave set).
    when (this.kind) {
      0 -> {
        settings.padding(top = true)
      }

      else -> {
        settings.padding(horizontal = true)
      }
    }
  }

  public object Companion {
    public val firstSide: InsetsTypeLambda = InsetsTypeLambda(0)

    public val thirdSide: InsetsTypeLambda = InsetsTypeLambda(1)
  }
}
