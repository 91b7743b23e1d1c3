/*
 * Holds well id, device serial, area number, coordinates and a created flag together.
 */
package cn.symelix.smartwell.data

data class ScanData(
    val wellId: Long,
    val deviceSn: Long,
    val areaNo: Int,
    val longitude: Double,
    val latitude: Double,
    val created: Boolean
)
