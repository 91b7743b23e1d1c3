/*
 * Bundles trade number, amountFen, channel and an optional PayAccountDto into one value.
 */
package cn.symelix.smartwell.data

data class RechargeData(
    val tradeNo: String,
    val amountFen: Long,
    val channel: String,
    val payAccount: PayAccountDto?
)
