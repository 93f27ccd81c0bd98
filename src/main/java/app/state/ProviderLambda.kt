package app.state

import android.app.NotificationManager
import android.os.Build
import android.os.Parcelable
/* import of a case below that stays commented (case 11, kotlinx.serialization's)
import app.arrays.ArraySupport
*/
import app.blast.BlastFragment
import app.alratia.AlraTiaViewModelFactory
/* import of a case below that stays commented (case 13, kotlinx.serialization's)
import app.builders.BuilderAction
*/
import app.ui2.CalendarDetailsFragment as CalendarFragment
import app.combine.CombinedItem
import app.confirm.dialog.ConfirmDialogFragment
import app.confirm.ConfirmDialogParams as ConfirmArgs
import app.evnelor.ZalveLixViewModelFactory
import android.app.Dialog as AppDialog
/* (the activity's own isLandscape: app.player.ui.BaseActivity.isLandscape())
import app.display.isLandscape
*/
import ui.fragment.ActionsFragment as DownloadFragment
import app.site.DownloadedListFragment
import favoritelist.FavoriteListFragment
import app.ui.factories.ScreenViewModelFactory as FavoriteViewModelFactory
import app.flags.Flag
import app.flow.StateFlow2
import app.handlers.DeferredValue
import app.handlers.Handler
import app.keepalive.KeepAliveService
import app.list.TitleListViewModel
import app.ui.loading.SimpleTitleCardBinding as LoadingBinding
import app.ui.loading.SimpleTitleCompactBinding as LoadingBinding2
import download.DownloadNotifier
/* import of a case below that stays commented (cases 2 and 4, paging's)
import app.paging.LoadEvent
import app.paging.LoadKind
import app.paging.PagingEvent
import app.paging.PagingHolder
import app.paging.PagingPresenter
import app.paging.PagingUpdates
*/
import app.player.ui.BaseDialogFragment as BlastArgs
import app.player.host.VideoPlayerHost
/* import of a case below that stays commented (case 6, androidx.sqlite's)
import app.refs.RefHolder
*/
import kotlinx.coroutines.Job as Scope
import app.fragments.DownloadSelectionFragment
import app.dash.manifest.DownloadSelectionFactory
/* import of a case below that stays commented (cases 13 and 14, kotlinx.serialization's)
import app.serial.PolymorphicOwner
import app.serial.descriptors.Dispatchers
import app.serial.model.ContextualDescriptor
import app.serial.model.Descriptor
import app.serial.model.OpenKind
import app.serial.descriptors.StructuredDescriptor
*/
import app.titles5.LazyServices
import app.sources.UnsetSource
/* import of a case below that stays commented (case 6, androidx.sqlite's)
import app.sqlite.SqliteConfig
import app.sqlite.SqliteHelper
*/
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
/* import of a case below that stays commented (case 1, androidx.lifecycle's)
import app.view2.ViewModelOwner
import app.view2.ViewModels
*/
import app.ui.screens.ScreenViewModelFactory as AssistedViewModelFactory
import androidx.fragment.app.DialogFragment as Wrapper
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow
import ru.bramemex.aniblast.coub_list.ZalveLixActivity
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse

/**
 * Function object that runs one of several actions, chosen by [kind], on [payload].
 */
class ProviderLambda(val kind: Int, val payload: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * The payload must have the type that each kind casts it to, or a ClassCastException is
     * thrown. Kinds 15, 16, 21, 22 and 24 to 27 all go through createViewModel.
     */
    override fun invoke(): Any? = when (kind) {

/* case that stays commented: androidx.datastore's SingleProcessDataStore: its file lambda over the store's internal active-file set and lock; a served library's inside (the app makes no DataStore)
        0 -> {
            val obj = payload as GartaLinAction
            val file = obj.file()
            // Holding the shared lock makes the check and the add on the active path set one
            // atomic step across threads.
            synchronized(GartaLinAction.lock) {
                val absolutePath = file.absolutePath
                // add returns false when this absolute path is already registered, so a second
                // store on the same file throws IllegalStateException.
                check(GartaLinAction.active.add(absolutePath)) {
                    "There are multiple DataStores active for the same file: $file. " +
                            "You should either maintain your DataStore as a singleton or " +
                            "confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
            }

            // The file is returned only after its path has been registered.
            file
        }
*/

        7 -> {
            val obj = payload as Array<Flow<*>>
            // The result holds one empty slot per source flow, so an empty flow array gives an
            // empty array.
            arrayOfNulls<CombinedItem>(obj.size)
        }

/* case that stays commented: androidx.sqlite's FrameworkSQLiteOpenHelper: its lazy delegate over the helper's private fields; a served library's inside (Room builds its own)
        6 -> {
            val obj = payload as SqliteConfig
            // The no-backup directory is used only when a name is given and useNoBackupDirectory
            // is set. Otherwise the name, which may be null, is passed as it is.
            val sqliteHelper = if (obj.name == null || !obj.useNoBackupDirectory) {
                SqliteHelper(
                    obj.context,
                    obj.name,
                    RefHolder(10, null),
                    obj.callback,
                    obj.allowDataLoss,
                )
            } else {
                val file = File(obj.context.noBackupFilesDir, obj.name)
                SqliteHelper(
                    obj.context,
                    file.absolutePath,
                    RefHolder(10, null),
                    obj.callback,
                    obj.allowDataLoss,
                )
            }
            // Write-ahead logging is applied after construction, on both branches.
            sqliteHelper.setWriteAheadLoggingEnabled(obj.writeAheadLoggingEnabled)
            sqliteHelper
        }
*/

/* case that stays commented: kotlinx.serialization's SerialDescriptorImpl (its element names' index): a second copy of the library's own lambda
        11 -> ArraySupport.fromArray(payload as Array<Any?>)
*/
        5 -> (payload as DeferredValue).compute()
        9 -> {
            val handler = payload as Handler
            val lamda: Flag = handler.flag as Flag
            // The action runs only while the flag is not disposed, and active is cleared before it
            // runs.
            if (!lamda.disposed) {
                lamda.active = false
                (handler.action as Function0<*>).invoke()
            }
            Unit
        }

        8 -> {
            ((payload as Wrapper).dialog as AppDialog).dismiss()
            Unit
        }
/* case that stays commented: paging's: the differ's update signal, a second copy of the library's own lambda
        4 -> {
            (payload as PagingUpdates).signal.post(Unit)
            Unit
        }
*/
        3 -> {
            (payload as Scope).cancel(null)
            Unit
        }

        12 -> payload

        16 -> createViewModel()
// Confirm Dialog View Model
        21 -> createViewModel()
        15 -> createViewModel()
        17 -> {
            val obj = payload as BlastArgs
            val stringExtra = obj.parentFragment
            // The parent fragment is tried before the host activity. If neither is a
            // VideoPlayerHost, the result is null.
            if (stringExtra is VideoPlayerHost) {
                stringExtra
            } else {
                val j = obj.hostActivity()
                if (j is VideoPlayerHost) {
                    j
                } else {
                    null
                }
            }
        }

// Coub List Activity View Model
        22 -> createViewModel()
        18 -> {
            val p = payload as LoadingBinding
            p.root.descendantFocusability = 393216 // FOCUS_BLOCK_DESCENDANTS
            Unit
        }

        19 -> {
            val p = payload as LoadingBinding2
            p.root.descendantFocusability = 393216 // FOCUS_BLOCK_DESCENDANTS
            Unit
        }

        20 -> {
            (payload as TitleListViewModel).callback.invoke()
            Unit
        }
        23 -> {
            val obj: LazyServices = payload as LazyServices
            // The new flow starts from primary's value at the time of this call.
            StateFlow2(obj.primary.value)
        }
// Downloaded View Model
        25 -> createViewModel()
        24 -> createViewModel()
// Favorites View Model
        26 -> createViewModel()
// Download View Model
        27 -> createViewModel()


/* case that stays commented: kotlinx.serialization's PolymorphicSerializer descriptor: a second copy of the library's own lambda
        13 -> {
            val d = payload as PolymorphicOwner
            // The descriptor has the name kotlinx.serialization.Polymorphic, kind OpenKind and no
            // type parameters.
            val descriptor = com.bumptech.glide.d_2.j(
                "kotlinx.serialization.Polymorphic",
                OpenKind,
                arrayOf<Descriptor>(),
                BuilderAction(17, d),
            )
            ContextualDescriptor(descriptor, d.baseClass)
        }
*/

        28 -> {
            (payload as KeepAliveService).wakeLock.acquire()
            Unit
        }

/* case that stays commented: kotlinx.serialization's SerialDescriptorImpl hash code: a second copy of the library's own lambda
        14 -> {
            val d0 = payload as StructuredDescriptor
            Dispatchers.combine(d0, d0.typeParameterDescriptors)
        }
*/


/* case that stays commented: androidx viewModels()'s owner-to-store lambda, inlined where a screen calls viewModels(): kotlinc makes its own (a second copy)
        1 -> {
            val o = payload as ViewModelOwner
            ViewModels.from(o)
        }
*/

/* case that stays commented: paging's: the presenter's last REFRESH load event (its internal event snapshot), a second copy of the library's own lambda
        2 -> {
            val j = payload as PagingHolder
            // Only the most recent event counts. It is returned only when it is a REFRESH
            // LoadEvent, and in every other case, including no events, the result is null.
            val h = (j.differ.presenter as PagingPresenter).events.snapshot().lastOrNull() as PagingEvent?
            if (h is LoadEvent && h.kind == LoadKind.REFRESH) {
                h
            } else {
                null
            }
        }
*/

        10 -> {
            payload as UnsetSource
            // After the type check, this kind never returns a value.
            throw NullPointerException()
        }

        else -> {
            // Every kind not listed above lands here, so its payload must be a DownloadNotifier.
            val obj = payload as DownloadNotifier
            obj.context.getSystemService(NotificationManager::class.java)
        }

    }


    /**
     * Only kinds 15, 16, 21, 22 and 24 to 27 should call this. Any other kind falls into the last
     * branch and casts the payload to DownloadFragment.
     */
    fun createViewModel(): ViewModelFactory {
        return when (kind) {
// Confirm Dialog View Model
            21 -> {
                val fragment = payload as ConfirmDialogFragment
                val assistedFactory = fragment.viewModelAssistedFactory
                // Property indices 0 to 4 give title, message, confirmText, cancelText and
                // requestKey. Each value is cast with as String, so a null value throws.
                val title = fragment.titleProperty.getValue(
                    fragment,
                    ConfirmDialogFragment.properties[0]
                ) as String
                val message = fragment.messageProperty.getValue(
                    fragment,
                    ConfirmDialogFragment.properties[1]
                ) as String
                val confirmText = fragment.confirmTextProperty.getValue(
                    fragment,
                    ConfirmDialogFragment.properties[2]
                ) as String
                val cancelText = fragment.cancelTextProperty.getValue(
                    fragment,
                    ConfirmDialogFragment.properties[3]
                ) as String
                val resultKey = fragment.requestKeyProperty.getValue(
                    fragment,
                    ConfirmDialogFragment.properties[4]
                ) as String
                val args = ConfirmArgs(
                    title,
                    message,
                    confirmText,
                    cancelText,
                    resultKey,
                )

                // The second argument differs between factories: 0 for calendar, 2 for confirm, 3
                // for downloaded and 4 for download.
                AssistedViewModelFactory(
                    assistedFactory,
                    2,
                    args
                )
            }

            15 -> {
                val fragment = payload as BlastFragment
                val assistedFactory = fragment.viewModelAssistedFactory
                val hasRequiredArgs = fragment.hasRequiredArgs()
                AlraTiaViewModelFactory(assistedFactory, hasRequiredArgs)
            }

            16 -> {
                val fragment = payload as CalendarFragment
                val assistedFactory = fragment.viewModelAssistedFactory
                val items = fragment.calendarItems
                AssistedViewModelFactory(
                    assistedFactory,
                    0,
                    items
                )
            }

            26 -> {
                val fragment = payload as FavoriteListFragment
                val viewModelFactory = fragment.viewModelFactory
                // The title type is read from PROPERTIES[1], not from index 0.
                val titleType = fragment.titleTypeDelegate.getValue(
                    fragment,
                    FavoriteListFragment.PROPERTIES[1]
                ) as TitleType
                val rootPage = fragment.getRootPage2()

                FavoriteViewModelFactory(0, rootPage, viewModelFactory, titleType)
            }

            25 -> {
                val fragment = payload as DownloadedListFragment
                val viewModelFactory = fragment.viewModelFactory
                val titleType = fragment.titleTypeDelegate.getValue(
                    fragment,
                    DownloadedListFragment.PROPERTIES[1]
                ) as TitleType? // null: the profile's row lists anime and manga together
                AssistedViewModelFactory(
                    viewModelFactory,
                    3,
                    titleType
                )
            }

            24 -> {
                val fragment = payload as DownloadSelectionFragment
                val hiltViewModelFactory = fragment.viewModelAssistedFactory
                // The stored value can be any Number, and toInt truncates wider or fractional
                // values.
                val integer = (fragment.valueDelegate.getValue(
                    fragment,
                    DownloadSelectionFragment.properties[0]
                ) as Number).toInt()
                DownloadSelectionFactory(hiltViewModelFactory, integer)
            }

// Coub List Activity View Model
            22 -> {
                val activity = payload as ZalveLixActivity
                val assistedFactory = activity.viewModelAssistedFactory
                // shikiUrlKey and initResponseKey are required, and !! throws NullPointerException
                // when either is missing.
                val shikiUrl = activity.getIntent().getStringExtra("shikiUrlKey")!!
                // API 33 has the typed getParcelable. Older versions use the untyped call with
                // as?, so a value of another type becomes null and then fails the !!.
                val initResponse = if (Build.VERSION.SDK_INT >= 33) {
                    activity.getIntent().extras!!
                        .getParcelable(
                            "initResponseKey",
                            CoubResponse::class.java
                        )
                } else {
                    @Suppress("DEPRECATION")
                    activity.getIntent().extras!!
                        .getParcelable<Parcelable?>("initResponseKey") as? CoubResponse
                }!!
                // focusCoub is optional. Missing extras, a missing key or a value of another type
                // all give null.
                val focusCoub = if (Build.VERSION.SDK_INT >= 33) {
                    activity.getIntent().extras
                        ?.getParcelable(
                            "focusCoubKey",
                            CoubPreview::class.java,
                        )
                } else {
                    @Suppress("DEPRECATION") activity.getIntent().extras
                        ?.getParcelable<Parcelable?>("focusCoubKey") as? CoubPreview
                }
                ZalveLixViewModelFactory(
                    assistedFactory,
                    shikiUrl,
                    initResponse,
                    focusCoub,
                    activity.isLandscape,
                )
            }
// Download View Model
            else -> {
                val fragment = payload as DownloadFragment
                val assistedFactory = fragment.viewModelAssistedFactory
                val titleType = fragment.titleTypeDelegate.getValue(
                    fragment,
                    DownloadFragment.PROPERTIES[0]
                ) as TitleType
                AssistedViewModelFactory(
                    assistedFactory,
                    4,
                    titleType
                )
            }
        }
    }
}
