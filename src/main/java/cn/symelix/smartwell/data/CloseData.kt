/*
 * Holds the result of closing a well; confirmed defaults to null when absent.
 */
package cn.symelix.smartwell.data

data class CloseData(
    val orderNo: Int,
    val wellId: Long,
    val status: String,
    val confirmed: Boolean? = null
)
