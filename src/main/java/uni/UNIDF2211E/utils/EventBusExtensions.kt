package uni.UNIDF2211E.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Observes the LiveEventBus key while this owner is alive.
 */
inline fun <reified EVENT> LifecycleOwner.observeEvent(tag: String, noinline observer: (EVENT) -> Unit) {
    LiveEventBus.get(tag, EVENT::class.java).observe(this, Observer { observer(it) })
}
