/*
 * One irrigation session of a well: status (PENDING while running), times, cent amount and the
 * reason it was closed.
 */
package cn.symelix.smartwell.data

data class WellLogDto(
    val status: String,
    val startAt: String?,
    val endAt: String?,
    val createdAt: String?,
    val amount: Long,
    val closeReason: String?
)
