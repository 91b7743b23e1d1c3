/*
 * Carries an area id, a fractional Double amount and a channel string together.
 */
package cn.symelix.smartwell.data

data class RechargeRequest(
    val areaId: Long,
    val amount: Double,
    val channel: String
)
