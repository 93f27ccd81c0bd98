package app.parsers

/**
 * What a deep link opens: implemented by DeepLinkRouter, the executor that ParserRegistry keeps
 * for each DeepLink class.
 */
interface DeepLinkSpec
