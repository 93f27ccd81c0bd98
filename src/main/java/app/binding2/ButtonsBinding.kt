package app.binding2

/** The title page's playback row binding under the name AnimatorUpdateHandler's kind 6 reads it by. */
typealias ButtonsBinding = titlebinding.ButtonsBinding
