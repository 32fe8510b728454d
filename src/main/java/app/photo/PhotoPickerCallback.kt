/*
 * Handles activity results for choosing or taking a photo and turns the chosen image into
 * compressed JPEG bytes. PhotoPickerCallback takes the image URI from the result, or from
 * cameraUriState when the result carries none. It copies the image to a cache file, reads its EXIF
 * orientation, decodes a downsampled bitmap, rotates or flips it, and passes JPEG bytes to
 * onPhotoSelected. CameraPermissionCallback runs after a permission request: if granted it calls
 * launchCamera with the shared cameraUriState, otherwise it opens a picker through the same
 * launcher.
 */
package app.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.net.toUri
import app.camera.launchCamera
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.max

class PhotoPickerCallback(
    private val context: Context,
    private val cameraUriState: MutableState<String?>,
    private val onPhotoSelected: (ByteArray) -> Unit
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Gallery results carry the URI; camera results use the URI stored before launching
            val uri =
                result.data?.data ?: (cameraUriState.value) ?.toUri()
            if (uri != null) {
                // Any exception while processing is printed and treated as no image, so
                // onPhotoSelected is not called.
                val imageByteArray = try {
                    processPhoto(context, uri)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (imageByteArray != null) {
                    onPhotoSelected(imageByteArray)
                }
            }
        }
    }

    private fun processPhoto(
        context: Context,
        uri: Uri
    ): ByteArray? {
        // A null stream ends processing before any temp file is created.
        val inputStream = context.contentResolver.openInputStream(uri) ?: return null
        val tempFile = File.createTempFile("temp_processing", ".jpg", context.cacheDir)
        inputStream.use { input ->
            tempFile.outputStream()
                .use { input.copyTo(it) }
        }
        // EXIF is read from the copied file because this ExifInterface constructor takes a file
        // path.
        val exif = ExifInterface(tempFile.absolutePath)
        val orientation =
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // With inJustDecodeBounds set, this decode only fills outWidth and outHeight and allocates
        // no pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(
            tempFile.absolutePath,
            options
        )
        // Downsample so that neither side is much larger than 1024 pixels
        val targetWidth = 1024
        val targetHeight = 1024
        var sampleSize = 1
        if (options.outWidth > targetWidth || options.outHeight > targetHeight) {
            // Integer division sets the factor. For example, 4000x3000 gives max(3, 2) = 3.
            // BitmapFactory may round inSampleSize down to a power of two, so the result can be
            // 2000x1500. A 1500x800 image gives max(1, 0) = 1, so it is not downsampled.
            sampleSize = max(
                options.outWidth / targetWidth,
                options.outHeight / targetHeight
            )
        }
        val decodeOptions =
            BitmapFactory.Options().apply { inSampleSize = sampleSize }
        var bitmap = BitmapFactory.decodeFile(
            tempFile.absolutePath,
            decodeOptions
        ) ?: run { tempFile.delete(); return null }
        if (orientation != ExifInterface.ORIENTATION_NORMAL && orientation != ExifInterface.ORIENTATION_UNDEFINED) {
            val matrix = Matrix()
            when (orientation) {
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            }
            val rotatedBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // createBitmap can return the source itself when the matrix is identity, and recycling
            // it then would destroy the bitmap still in use.
            if (rotatedBitmap != bitmap) {
                bitmap.recycle()
                bitmap = rotatedBitmap
            }
        }
        val outputStream = ByteArrayOutputStream()
        // Quality is 80 on the 0 to 100 JPEG scale.
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            80,
            outputStream
        )
        bitmap.recycle()
        tempFile.delete()
        return outputStream.toByteArray()
    }
}

class CameraPermissionCallback(
    private val context: Context,
    private val cameraUriState: MutableState<String?>,
    private val launcher: ActivityResultLauncher<Intent>
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            launchCamera(context, cameraUriState, launcher)
        } else {
            // Otherwise let the user pick an existing image
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            // The same launcher serves both camera and gallery, so its result callback must handle
            // both kinds of result.
            launcher.launch(intent)
        }
    }
}
