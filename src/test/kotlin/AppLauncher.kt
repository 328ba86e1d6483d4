import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.altavio.remocle.activity.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric as a launcher would: MainActivity, then prints the visible view
 * tree (ids, texts) and writes target/screenshots/main.png. Run with: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // The first start saves its topic on the io thread; give it and the list query time to land.
        repeat(10) {
            Thread.sleep(100)
            looper.idleFor(Duration.ofMillis(100))
        }
        println(dump(activity))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot.dir", "target/screenshots"), "main.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("AppLauncher: wrote ${file.absolutePath}")
    }

    private fun dump(activity: Activity): String = buildString {
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            val id = if (v.id > 0x01000000) runCatching { activity.resources.getResourceEntryName(v.id) }.getOrNull() else null
            append("  ".repeat(depth)).append(v.javaClass.simpleName)
            if (id != null) append(" #").append(id)
            if (v is TextView && v.text.isNotEmpty()) append(" \"").append(v.text).append('"')
            append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
    }
}
