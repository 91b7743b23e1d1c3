/*
 * Holds a title, start and end times, fee and status, all kept as plain strings.
 */
package cn.symelix.smartwell.data

data class OperationLog(
    val title: String,
    val startTime: String,
    val endTime: String,
    val fee: String,
    val status: String
)
