/*
 * Scans a device code through the view model and, on success, passes the returned id to onResult.
 * On failure it routes the message into UI state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class DeviceStatusLambda(val repository: SmartWellViewModel, val deviceId: String, val onResult: (Any?) -> Any?, val loadingFlag: AtomicBoolean, val enabledFlag: AtomicBoolean, val loadingState: MutableState<Boolean>, val messageState: MutableState<String?>, val errorState: MutableState<String?>, val continuation: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val source = repository.scanCode(deviceId)) {
            is ScanSuccess -> {
                val res = source.id
                onResult(res)
            }

            is ScanFailure -> {
                loadingState.value = false
                val rawMessage = source.message
                val code = source.code
                // Both cases match either an error code or a substring of the raw message.
                val isUnregistered = code == "DEVICE_AREA_UNSET" || rawMessage.contains("未设置区域")
                val isNotFound = code == "DEVICE_NOT_FOUND" || code == "NOT_FOUND" || rawMessage.contains("设备不存在")

                // Other failures show the raw message and clear enabledFlag. Unregistered or
                // missing devices clear loadingFlag and the message, and set a fixed error text.
                if (!isUnregistered && !isNotFound) {
                    messageState.value = rawMessage
                    enabledFlag.set(false)
                } else {
                    val friendly = if (isUnregistered) "该设备未正式启用" else "设备不存在"
                    loadingFlag.set(false)
                    messageState.value = null
                    errorState.value = friendly
                }
                // The view model's error message is cleared on every failure path.
                repository.setError(null)
            }
        }
    }

}
