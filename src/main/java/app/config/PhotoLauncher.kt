/*
 * Wraps the permission launcher so that the selfie area has one call that starts the whole photo
 * flow.
 */
package app.config

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

/** The selfie's tap: asks for the camera; CameraPermissionCallback then opens the camera or the gallery. */
class PhotoLauncher(private val permissionLauncher: ActivityResultLauncher<String>) {
    fun launch() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
