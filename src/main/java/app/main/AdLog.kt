package app.main

import android.util.Log

/** Messages of the ads set-up. */
fun logMessage(message: String) {
    Log.i("Ads", message)
}

fun logError(message: String, error: Throwable) {
    Log.e("Ads", message, error)
}
