// The app's dp helper: dp to pixels with the display density.
@file:JvmName("Dp")
package app.util

import android.content.res.Resources

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
