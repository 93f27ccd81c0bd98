package holder

/**
 * Holds the OkHttp response that ResponseExtractor reads from.
 */
class ResponseHolder(val response: Any?)
