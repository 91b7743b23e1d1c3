/*
 * Names the well that open and close act on.
 */
package cn.symelix.smartwell.data

data class WellIdRequest(
    val wellId: Long
)
