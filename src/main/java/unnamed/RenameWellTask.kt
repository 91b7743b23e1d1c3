/*
 * Sends a rename for one well to the server, then writes the returned name into both well lists
 * held by the view model and reports the outcome through its message setter.
 */
package unnamed

import cn.symelix.smartwell.data.UpdateWellNameData
import cn.symelix.smartwell.data.apiCall
import java.util.concurrent.CancellationException

class RenameWellTask(
    private val viewModel: SmartWellViewModel,
    private val wellId: Long,
    private val newName: String,
    private val id: String,
    private val callback: RenameCallback
) {
    suspend fun run() {
        try {
            // 调用API修改设备名称
            val response: UpdateWellNameData = apiCall(updateWellNameCall(wellId, newName))
            
            // 更新本地数据
            val updatedWells = viewModel.getWells().map { well ->
                if (well.id == id) {
                    // Uses the name from the response and matches wells by id, while the request
                    // itself was keyed by wellId.
                    well.copy(name = response.name)
                } else {
                    well
                }
            }
            viewModel.setWells(updatedWells)
            
            // 更新所有设备列表
            val updatedAllWells = viewModel.getAllWells().map { well ->
                if (well.id == id) {
                    well.copy(name = response.name)
                } else {
                    well
                }
            }
            viewModel.allWells.value = updatedAllWells
            
            viewModel.setError("设备名称已修改")
            callback.onComplete()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On any caught exception the callback is not invoked, and the fallback text is used
            // when e.message is null.
            viewModel.setError(e.message ?: "修改设备名称失败")
        }
    }
}
