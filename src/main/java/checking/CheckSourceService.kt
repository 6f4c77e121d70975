/*
 * Runs CheckSource.runPending on the service's own coroutine scope and stops the service when that
 * returns.
 */
package checking

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Runs CheckSource's check in the background; stopping the service stops the check. */
class CheckSourceService : Service(), CoroutineScope by MainScope() {

    private var job: Job? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start while a run is active launches nothing.
        if (job?.isActive != true) {
            job = launch(Dispatchers.IO) {
                CheckSource.runPending()
                stopSelf()
            }
        }
        // The service is not restarted after its process dies, so a lost check is not resumed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Cancels the run, then clears the checking flag so that CheckSource.start accepts a new
        // run.
        cancel()
        CheckSource.finishChecking()
        super.onDestroy()
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        fun stop(context: Context) {
            context.stopService(Intent(context, CheckSourceService::class.java))
        }
    }
}
