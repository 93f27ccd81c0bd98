package app.blast2

/**
 * What the profile's rows hand the profile's action provider (app.pipeline.ActionAcceptor's accept:
 * ProfileItemClick): the profile's UI events under the name the function reference gives them.
 */
typealias BlastAction = BlastUiEvent
