/*
 * Holds one ledger entry: type, amount, the resulting balance and status, with optional well,
 * order, channel and trade links; areaId and areaNo default to null, so callers may omit them.
 */
package cn.symelix.smartwell.data

data class LedgerDto(
    val id: Long,
    val type: String,
    val amount: Long,
    val balanceAfter: Long,
    val volume: Int?,
    val wellId: Long?,
    val orderNo: Int?,
    val channel: String?,
    val tradeNo: String?,
    val status: String,
    val createdAt: String?,
    val areaId: Long? = null,
    val areaNo: Int? = null,
)
