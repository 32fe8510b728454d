/*
 * Writes the current epoch milliseconds into timeState every ten seconds, starting after the first
 * ten, until the calling coroutine is cancelled.
 */
package app.config

import androidx.compose.runtime.MutableState
import kotlinx.datetime.Clock
import kotlinx.coroutines.delay

suspend fun TimeTickerCoroutine(timeState: MutableState<Long>) {
    delay(10000)
    while (true) {
        val currentTime = Clock.System.now().toEpochMilliseconds()
        timeState.value = currentTime
        delay(10000)
    }
}
