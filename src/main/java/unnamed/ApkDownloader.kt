/*
 * Downloads an update APK described by dto into the app cache, reports percent progress to the
 * view model and checks the file's SHA-256 against dto.sha256. invoke first resolves the URL, then
 * reuses an existing cached file whose hash matches. Otherwise it deletes that file, streams the
 * HTTP body to disk in 16 KB chunks and hashes the result. A hash mismatch deletes the file and
 * throws. Progress is posted on the main dispatcher, while the blocking network and file work runs
 * on the caller's dispatcher.
 */
package unnamed

import android.content.Context
import cn.symelix.smartwell.data.AppVersionDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/** 下载远程 APK，带进度与 SHA-256 校验 */
class ApkDownloader(
    private val dto: AppVersionDto,
    private val context: Context,
    private val viewModel: SmartWellViewModel
) {
    suspend operator fun invoke(): File {
        val base = "http://apk-updates.example/".trimEnd('/')

        // Absolute URLs are used as given. Relative paths are joined with exactly one slash, so
        // "/apk/a.apk" and "apk/a.apk" both become base + "/apk/a.apk".
        val httpUrl = if (dto.apkPath.startsWith("http")) {
            dto.apkPath
        } else {
            base + "/" + dto.apkPath.trimStart('/')
        }
        val targetDir = File(context.cacheDir, "updates").apply { mkdirs() }
        val targetFile = File(targetDir, "smartwell-update.apk")
        // 已有缓存且校验通过时直接复用
        val cached = if (targetFile.exists()) {
            val expected = dto.sha256
            // With no expected hash the cache is never reused, so a blank sha256 always forces a
            // fresh download.
            !expected.isNullOrBlank() && SmartWellViewModel.sha256OfFileSync(targetFile)
                .equals(dto.sha256, ignoreCase = true)
        } else {
            false
        }
        if (cached) {
            withContext(Dispatchers.Main) { viewModel.setProgress(100) }
            return targetFile
        }
        if (targetFile.exists()) {
            targetFile.delete()
        }
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
        val request = Request.Builder().url(httpUrl).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) error("下载失败：HTTP ${response.code}")
            val body = response.body ?: error("下载内容为空")
            // A zero or unknown length becomes -1, which turns off progress reporting in the copy
            // loop.
            val totalBytes = body.contentLength().takeIf { it > 0 } ?: -1L
            var bytesCopied = 0L
            var lastEmitted = -1
            FileOutputStream(targetFile).use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(1024 * 16)
                    while (true) {
                        val read = input.read(buffer)
                        if (read <= 0) break
                        out.write(buffer, 0, read)
                        bytesCopied += read
                        if (totalBytes > 0) {
                            // For example, 5 MB copied of 20 MB gives 25. A value is posted only
                            // when the whole percent changes, so at most 101 updates are sent.
                            val percent = (bytesCopied * 100 / totalBytes)
                                .toInt()
                                .coerceIn(0, 100)
                            if (percent != lastEmitted) {
                                lastEmitted = percent
                                withContext(Dispatchers.Main) { viewModel.setProgress(percent) }
                            }
                        }
                    }
                }
            }
        }
        val expected = dto.sha256
        // A blank expected hash skips verification, and the downloaded file is returned without a
        // check.
        val verifyFailed = !expected.isNullOrBlank() &&
                !SmartWellViewModel.sha256OfFileSync(targetFile).equals(dto.sha256, ignoreCase = true)
        if (verifyFailed) {
            targetFile.delete()
            error("安装包校验失败，请重新下载")
        }
        return targetFile
    }
}
