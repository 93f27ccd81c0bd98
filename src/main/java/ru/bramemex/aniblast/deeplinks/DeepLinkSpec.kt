package ru.bramemex.aniblast.deeplinks

/**
 * Аннотация для спецификации deep link
 *
 * @param path Путь deep link
 * @param version Версия
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DeepLinkSpec(
    val path: String,
    val version: Int
)
