/*
 * Builds a suspend lambda that, when invoked, sends the well rename request through ApiClient.
 */
package unnamed

import cn.symelix.smartwell.data.ApiClient
import cn.symelix.smartwell.data.UpdateWellNameRequest

fun updateWellNameCall(wellId: Long, newName: String) = suspend {
    ApiClient.service.updateWellName(wellId, UpdateWellNameRequest(newName))
}
