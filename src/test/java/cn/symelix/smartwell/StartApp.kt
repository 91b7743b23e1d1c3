package cn.symelix.smartwell

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): MainActivity against the stub backend; clicks the texts of -Dclicks
 * (comma separated) in order, an entry NAME=VALUE typing VALUE into the field labelled or hinted
 * NAME, prints the texts on screen, then the toasts shown, and writes a PNG of it to -Dpng.
 * -Dcamera=granted grants the camera permission; an image pick is answered with the file -Dimage.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppScreen(false, System.getProperty("camera") == "granted").use { app ->
        System.getProperty("clicks", "").split(',').filter { it.isNotBlank() }.forEach {
            if ('=' in it) app.type(it.substringBefore('=').trim(), it.substringAfter('=')) else app.click(it.trim())
            app.answerPick(System.getProperty("image")?.let { path -> File(path) })
        }
        app.settle()
        println(app.texts().joinToString("\n"))
        app.toasts().forEach { println("toast: $it") }
        val root = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(System.getProperty("png", "target/screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
