/*
 * The app's launcher activity, which hands its whole Compose content to activityContent.
 */
package com.miquelrrdev.qridentity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.photo.activityContent

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs first, then activityContent builds the composable tree with this
        // activity as its host.
        setContent(content = activityContent(this))
    }
}
