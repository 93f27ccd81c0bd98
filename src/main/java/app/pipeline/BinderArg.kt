package app.pipeline

/** The type of BinderWrapper's second argument in the overload ScreenViewModelFactory picks by a cast on null. Stood nowhere. */
class BinderArg
