/*
 * Pairs a CommandHistory with a deep link class chosen from an integer kind. The class is fixed
 * when the router is built.
 */
package navigation.deeplink

import app.navigation2.CommandHistory
import app.parsers.DeepLinkSpec
import kotlin.reflect.KClass
import ru.bramemex.aniblast.deeplink.main.MainDeepLink
import ru.bramemex.aniblast.deeplink.newEpisodes.NewEpisodesDeepLink
import ru.bramemex.aniblast.deeplink.titlePage.TitlePageDeepLink

class DeepLinkRouter(
    val router: CommandHistory,
    val kind: Int,
) : DeepLinkSpec {
    // kind selects which deep link type this router handles
    val deepLinkClass: KClass<*> = when (kind) {
        1 -> NewEpisodesDeepLink::class
        // 0 and any value not listed fall back to MainDeepLink.
        2 -> TitlePageDeepLink::class
        else -> MainDeepLink::class
    }
}
