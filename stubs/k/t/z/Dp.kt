// The app's dp helper as the extension that k.t.z.i names (`12.i()`): dp to pixels, see b_2.i.
package k.t.z

fun Int.i(): Int = b_2.i(this)
