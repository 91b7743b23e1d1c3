/*
 * Makes one backend service call chosen by `kind` and returns its result, reading `argument`
 * differently for each kind.
 */
package unnamed

import cn.symelix.smartwell.data.ApiClient
import cn.symelix.smartwell.data.RechargeCallbackRequest
import cn.symelix.smartwell.data.RechargeData
import cn.symelix.smartwell.data.ScanRequest
import cn.symelix.smartwell.data.WellIdRequest

class ApiCallLambda(val argument: Any?, val kind: Byte) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Kinds 2 and 1 open and close the well whose id is the argument string parsed as Long,
        // which throws on non-numeric text; 0 scans the trimmed code; any other kind sends a
        // recharge callback built from RechargeData.
        return when (this.kind.toInt()) {
            2 -> ApiClient.service.open(WellIdRequest((argument as String).toLong()))
            1 -> ApiClient.service.close(WellIdRequest((argument as String).toLong()))
            0 -> ApiClient.service.scanDevice(ScanRequest((argument as String).trim()))
            else -> {
                val data = argument as RechargeData
                ApiClient.service.rechargeCallback(RechargeCallbackRequest(data.tradeNo, data.amountFen))
            }
        }
    }

}
