package app.config

import androidx.compose.runtime.MutableState
import clock.WallClock
import kotlinx.coroutines.delay

suspend fun TimeTickerCoroutine(timeState: MutableState<Long>) {
    // The first update comes after ten seconds, and the caller's initial value stands until then.
    delay(10000)
    // This runs until the coroutine is cancelled, which takes effect at a delay.
    while (true) {
        val currentTime = WallClock.current.now().epochMillis()
        timeState.value = currentTime
        delay(10000)
    }
}
