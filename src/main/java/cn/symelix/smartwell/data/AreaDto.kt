/*
 * Holds an area's balance figures and, when present, its session and running well.
 */
package cn.symelix.smartwell.data

data class AreaDto(
    val id: Long,
    val areaNo: Int,
    val name: String?,
    val balance: Long,
    val frozen: Long,
    val available: Long,
    val sessionId: Long?,
    val runningWellId: Long?,
    val runningWellName: String?
)
