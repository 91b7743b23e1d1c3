/*
 * Fetches the logs of one well, converts them to log items and stores them in the view model's
 * per-area map under areaId. A failed request returns without touching the state. The map is
 * rebuilt as a new value before it is assigned, so the state holder receives a new object.
 */
package unnamed

import cn.symelix.smartwell.data.ApiClient
import cn.symelix.smartwell.data.WellLogDto
import cn.symelix.smartwell.data.apiCall
import java.util.Collections
import java.util.LinkedHashMap

class FetchLogsJob(
    private val store: SmartWellViewModel,
    private val areaId: String,
    private val wellId: Long,
) {
    suspend operator fun invoke() {
        val stateFlow = store.operationLogs
        val dtoList: List<WellLogDto>
        try {
            dtoList = apiCall {
                ApiClient.service.wellLogs(wellId)
            }
        } catch (e: Exception) {
            return
        }
        try {
            val logs = dtoList.map { SmartWellViewModel.run { it.toLogItem() } }
            val currentValue = stateFlow.value
            // An empty map becomes a one-entry map; otherwise a copy keeps the other areas in
            // insertion order, and put replaces any earlier list for areaId.
            val newValue = if (currentValue.isEmpty()) {
                Collections.singletonMap(areaId, logs)
            } else {
                val map = LinkedHashMap(currentValue)
                map.put(areaId, logs)
                map
            }
            stateFlow.value = newValue
        } catch (e: Exception) {
            // Failures while storing the logs are ignored
        }
    }
}
