package app.photo

import android.content.Context

/** What the screens need of the activity that hosts them. */
class DeviceUtils(val context: Context)
