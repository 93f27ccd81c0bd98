package zalvelix.wiring

import app.view2.o_2
import ru.bramemex.aniblast.coub_list.ZalveLixActivity

class LifecycleCollector(
    activity: ZalveLixActivity
) {

    private val context = activity

    /**
     * Passes the activity, o_2.CREATED and a new ZalveLixObserverCoroutine to E3.f_2.j0.
     */
    suspend fun collect() {
        E3.f_2.j0(context, o_2.CREATED, ZalveLixObserverCoroutine(context, null))
    }
}
