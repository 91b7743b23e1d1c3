/*
 * Pairs a trade number with its amountFen as one immutable data value.
 */
package cn.symelix.smartwell.data

data class RechargeCallbackRequest(
    val tradeNo: String,
    val amountFen: Long
)
