package app.tasks

import android.util.Log
import android.view.ViewGroup
import functions.Callback2
import app.titlelists.TitlePageListsSheet
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.bramemex.aniblast.domain.models.TitleInfo
import ru.bramemex.aniblast.domain.models.TitleType

// Runs the action selected by taskId on the four captured arguments.
class ArgsLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Serializable?,
    val taskId: Int,
) : Lambda<Any>(0), Function0<Any> { // (functions.Callback2 here: Kotlin's Function0, as TaskLambda)
    override fun invoke(): Any {
        when (this.taskId) {
            /* second copy: androidx.fragment's DefaultSpecialEffectsController starting a container's transition (TaskLambda case 0's pair); fragment is in the build
            0 -> {
                val database = this.arg1 as DownloadDatabase
                val transition = database.transition
                val viewGroup = this.arg2 as ViewGroup
                val controller = transition.startTransition(viewGroup, this.arg3)
                // pendingTransition is assigned before the null check, so a failed start leaves it
                // null and then throws IllegalStateException.
                database.pendingTransition = controller
                if (controller == null) {
                    val str: String =
                        "Unable to start transition " + this.arg3 + " for container " + viewGroup + "."
                    throw IllegalStateException(str.toString())
                }
                (this.arg4 as Ref.ObjectRef<Any?>).element = TaskLambda(database, 0, viewGroup)
                // Level 2 is Log.VERBOSE.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Started executing operations from " + database.fromState + " to " + database.toState)
                }
                return Unit
            }
            */
            else -> {
                // Every taskId other than 0 builds the sheet; arg3 may be null, while arg1, arg2
                // and arg4 are cast without null checks.
                val sheet = TitlePageListsSheet()
                sheet.titleType = this.arg1 as TitleType
                sheet.titleUrl = this.arg2 as String
                sheet.titleInfo = this.arg3 as TitleInfo?
                sheet.requestKey = this.arg4 as String
                return sheet
            }
        }
    }
}
