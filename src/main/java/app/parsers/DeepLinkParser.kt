package app.parsers

import android.net.Uri
import ru.bramemex.aniblast.deeplinks.DeepLinkSpec
import com.google.gson.Gson
import kotlin.reflect.KClass

abstract class DeepLinkParser(val linkClass: KClass<out DeepLink>) {
    /**
     * Аннотация [DeepLinkSpec], которой помечен класс конкретного [DeepLink].
     * Данная аннотация содержит в себе версию и путь для этого [DeepLink]
     */
    val spec: DeepLinkSpec =
        checkNotNull(this.linkClass.java.getAnnotation(DeepLinkSpec::class.java)) {
            "DeepLink ${this.linkClass.simpleName} must be annotated with @DeepLinkSpec"
        }

    /**
     * Метод-оболочка для конкретной реализации создания [DeepLink] из [Uri].
     *
     * uri - Uri ссылки
     * returns - экземпляр класса DeepLink, описанный спецификациями текущего парсера
     */
    abstract fun parseLink(
        gson: Gson?,
        uri: Uri
    ): DeepLink?

    /**
     * Метод-оболочка для конкретной реализации добавления параметров из [DeepLink] в [Uri].Builder
     *
     * link - экземпляр класса DeepLink, описанный спецификациями текущего парсера
     * returns - изменённый (добавленными параметрами) [Uri.Builder]
     */
    open fun appendParams(
        gson: Gson?,
        builder: Uri.Builder,
        link: DeepLink
    ): Uri.Builder = builder
}
