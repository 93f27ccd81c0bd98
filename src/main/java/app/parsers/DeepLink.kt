package app.parsers

/**
 * A parsed ru.aniblast:// link: each kind is a class annotated with DeepLinkSpec, read and written
 * by its DeepLinkParser.
 */
interface DeepLink
