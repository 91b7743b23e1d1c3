/*
 * Opens the scan screen from the dashboard and feeds it QR images through the album pick in place
 * of camera frames. qr renders a string as a PNG, and pick hands that file to the screen's album
 * button and lets the main thread settle. Each test then checks the well detail, error text or
 * permission prompt that results. NATIVE graphics mode makes the Bitmap pixel writes and PNG
 * encoding real, so the screen has a real image to decode.
 */
package cn.symelix.smartwell

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The scan screen from the dashboard: a chosen image's QR code through the scan path. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanScreenTest {
    /**
     * Writes the 240×240 QR matrix pixel by pixel, opaque black for set modules and white
     * otherwise, and saves it as a temp PNG.
     */
    private fun qr(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) bitmap.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
        return File.createTempFile("scan", ".png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * The album button asks for an image. answerPick returns the file to that request, and settle
     * lets the decode and lookup finish.
     */
    private fun pick(app: AppScreen, file: File) {
        app.click("相册")
        app.answerPick(file)
        app.settle()
    }

    @Test
    fun aChosenQrImageFindsItsWellAndShowsItsDetail() = AppScreen(true, cameraGranted = true).use { app ->
        app.click("扫码添加")
        assertTrue(app.shows("将设备二维码放入框内"))
        // A serial above 680000000 carries an offset the screen takes off: 680009003 is device 9003.
        pick(app, qr("680009003"))
        // Device 9003 is 西河村's 1 号井, so the detail shows that well, its code and a ¥50.00 balance.
        assertTrue(app.shows("1 号井", "9003", "我的余额", "¥50.00"))
    }

    @Test
    fun unknownSerialsAndOtherCodesAreRefused() = AppScreen(true, cameraGranted = true).use { app ->
        app.click("扫码添加")
        // 9999 is a serial no device has, so a dialog reports the device missing, and confirming
        // closes it.
        pick(app, qr("9999"))
        assertTrue(app.shows("提示", "设备不存在"))
        app.click("确定")
        assertFalse(app.texts().contains("设备不存在"))

        // A blank code is refused as not a serial, and 0 as an invalid serial.
        pick(app, qr(" "))
        assertTrue(app.shows("二维码不是设备序列号"))
        pick(app, qr("0"))
        assertTrue(app.shows("设备序列号不合法"))
    }

    @Test
    fun withoutTheCameraPermissionItIsAskedFor() = AppScreen(true).use { app ->
        app.click("扫码添加")
        // Without the permission, the screen asks the user and also requests CAMERA from the
        // system.
        assertTrue(app.shows("需要相机权限才能扫码", "授予相机权限"))
        assertTrue(org.robolectric.Shadows.shadowOf(app.activity).lastRequestedPermission.requestedPermissions.contains(android.Manifest.permission.CAMERA))
    }
}
