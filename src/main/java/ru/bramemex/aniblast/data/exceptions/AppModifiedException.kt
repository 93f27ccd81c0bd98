package ru.bramemex.aniblast.data.exceptions

/**
 * Exception without message or cause, told apart only by its type.
 */
class AppModifiedException : Exception()
