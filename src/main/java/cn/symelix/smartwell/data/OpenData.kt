/*
 * Holds an order number, well id and name, area id and balance; confirmed defaults to null when
 * omitted.
 */
package cn.symelix.smartwell.data

data class OpenData(
    val orderNo: Int,
    val wellId: Long,
    val wellName: String,
    val areaId: Long,
    val balance: Long,
    val confirmed: Boolean? = null
)
