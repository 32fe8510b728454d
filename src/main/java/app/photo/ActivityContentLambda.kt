package app.photo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.config.AppScreen
import com.miquelrrdev.qridentity.MainActivity

// Content that MainActivity sets in onCreate
fun activityContent(activity: MainActivity): @Composable () -> Unit = {
    val actions = remember { DeviceUtils(activity) }
    AppScreen(actions)
}
