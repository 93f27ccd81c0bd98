package app.request

/**
 * app.config.RequestConfig, R8's one-field holder, under the name the profile's injection
 * (app.blast.HiltFragment) builds it by: over the profile's component, in its view model's holder
 * (app.core.TaggedHolder2 kind 25), which AlraTiaViewModelFactory reads.
 */
class RequestConfig(value: Any?) : app.config.RequestConfig(value)
