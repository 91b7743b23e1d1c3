/*
 * One well as the server sends it: its area's id, flags as 0/1 ints, device serial as Long, and
 * the running session's user and local card, when present.
 */
package cn.symelix.smartwell.data

data class WellDto(
    val id: Long,
    val areaId: Long,
    val name: String,
    val deviceSn: Long,
    val online: Int,
    val valveOpen: Int,
    val todayWater: String?,
    val signalLevel: String?,
    val usedAmount: Long?,
    val sessionUserId: Long?,
    val sessionUserName: String?,
    val sessionUserPhone: String?,
    val localCardActive: Int?,
    val localCardNo: String?,
    val localCardLastSeen: String?,
    val lastUsedAt: String?
)
