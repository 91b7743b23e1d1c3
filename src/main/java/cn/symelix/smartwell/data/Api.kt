/*
 * Unwraps an ApiResponse from a suspending call into its data, turning a nonzero code, missing
 * data or any thrown exception but a cancellation into ApiException.
 */
package cn.symelix.smartwell.data

import unnamed.dh2
import unnamed.sj
import unnamed.tl0
import unnamed.ur0
import unnamed.wr0
import java.util.concurrent.CancellationException

suspend fun <T> apiCall(block: suspend () -> ApiResponse<T>): T {
    return try {
        val r = block()
        // Success needs both code 0 and non-null data, so a code-0 reply with null data still
        // throws.
        if (r.code != 0 || r.data == null) throw ApiException(r.msg ?: "请求失败", r.code.toString())
        r.data
    } catch (e: ApiException) {
        // Rethrown unchanged so the generic Exception catch below does not wrap it again.
        throw e
    } catch (e: tl0) {
        var code: String? = null
        var msg: String? = null
        try {
            // Read the error body and take "msg" and "code" from its JSON object
            val body = e.f.c
            val text = body?.let { b -> b.j().use { source -> source.D(dh2.o(source, b.b())) } }
            if (text != null) {
                val root = sj.K(text)
                // A non-object root throws here, and the empty catch below swallows it, so msg and
                // code stay null.
                if (root !is ur0) throw IllegalStateException("Not a JSON Object: $root")
                val fields = root.e
                msg = fields["msg"]?.a()
                // Code is taken only when the field is a wr0; any other shape leaves it null.
                code = (fields["code"] as? wr0)?.a()
            }
        } catch (ignored: Exception) {}
        // When parsing fails or finds nothing, the message falls back to the default text plus
        // e.e.
        throw ApiException(msg ?: ("请求失败 ${e.e}"), code)
    } catch (e: CancellationException) {
        // The caller's coroutine was cancelled: it goes on as a cancellation, not as a failure.
        throw e
    } catch (e: Exception) {
        // Any other failure keeps its own message, or uses the network fallback text, and carries
        // no code.
        throw ApiException(e.message ?: "网络异常，请检查服务地址")
    }
}
