package layouts

/** The skip card's binding (previewcard.PreviewCardBinding) under the name the player's state renderer reads it by. */
typealias SkipSegmentBinding = previewcard.PreviewCardBinding
