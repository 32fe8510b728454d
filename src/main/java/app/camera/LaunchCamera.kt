/*
 * Starts the system camera so that it writes its photo into a new file in the cache directory,
 * reached through a FileProvider content URI. The URI string is saved in the caller's state before
 * launch, because the result comes back later through a separate callback that must find the
 * photo.
 */
package app.camera

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import java.io.File

/**
 * Opens the camera on a new file in the app's cache, shared through the manifest's FileProvider;
 * the file's URI is kept in [cameraUriState] for the result.
 */
fun launchCamera(context: Context, cameraUriState: MutableState<String?>, launcher: ActivityResultLauncher<Intent>) {
    // createTempFile puts a random part between the prefix and the suffix, so each launch gets its
    // own file, such as selfie1234567.jpg.
    val file = File.createTempFile("selfie", ".jpg", context.cacheDir)
    // The authority must match the provider in the manifest; SelfieTest builds the same
    // packageName + ".fileprovider" string.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    cameraUriState.value = uri.toString()
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
    // These grants let the camera app write to and read this one URI without any storage
    // permission of its own.
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    launcher.launch(intent)
}
