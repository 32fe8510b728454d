/*
 * Implements several callback interfaces in one open class. It turns profile-install result codes
 * into named log lines and reports elapsed and wall-clock time. It also builds a reference cleaner
 * served by a daemon thread. Error results carry a Throwable in data and are logged at error
 * level; all other results are logged at debug level, under one tag.
 */
package app.profileinstaller

import actions.IndexedAction

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.SystemClock
import android.util.Log

import clocks.TimeProvider

import components.ComponentFactory
import components.ComponentResolver

import datetime.Timestamp
import datetime.Timestamps
import datetime.WallClock

import diagnostics.DiagnosticsListener

import java.time.Instant

import mlkit.CleanerReference
import mlkit.ReferenceCleaner

import runnables.IndexedRunnable

import timing.ElapsedClock

open class ProfileInstallerCallback : ElapsedClock, TimeProvider, WallClock, DiagnosticsListener, ComponentFactory {

    /**
     * Throws NameNotFoundException when the package is not installed. The method is open, so
     * subclasses can supply signatures differently.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    override fun onResult(resultCode: Int, data: Any?) {
        // Code 9 and every unlisted code map to an empty name, which is still logged at debug
        // level.
        val resultName = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 count as errors. For them, data must be null or a Throwable, or
        // the cast throws.
        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e(Companion.TAG, resultName, data as Throwable?)
        } else {
            Log.d(Companion.TAG, resultName)
        }
    }

    override fun elapsedRealtimeMillis(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun onDiagnostic() {
        Log.d(Companion.TAG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun currentInstant(): Timestamp {
        val instant = Instant.now()
        val epochSecond = instant.epochSecond
        // Passes nanoseconds before seconds; for example, 1.5 s after the epoch gives
        // fromEpoch(500000000, 1).
        return Timestamps.fromEpoch(instant.nano, epochSecond)
    }

    override fun createInstance(resolver: ComponentResolver): Any {
        val cleaner = ReferenceCleaner()
        val cleanupAction = IndexedAction(2)
        val queue = cleaner.queue
        val cleanerReferences = cleaner.references
        // The cleaner registers a reference to itself on its own queue and list, so the list has
        // an entry before the thread starts.
        cleanerReferences.add(CleanerReference(cleaner, queue, cleanerReferences, cleanupAction))
        val cleanerThreadRunnable = IndexedRunnable(10, queue, cleanerReferences)
        val cleanerThread = Thread(cleanerThreadRunnable, "MlKitCleaner")
        // The thread is a daemon, so it does not by itself keep the process alive.
        cleanerThread.setDaemon(true)
        cleanerThread.start()
        return cleaner
    }

    companion object {
        private const val TAG = "ProfileInstaller"
    }
}
