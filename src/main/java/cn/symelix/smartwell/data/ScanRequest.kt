/*
 * Wraps one device serial as a String, whereas ScanData holds it as Long.
 */
package cn.symelix.smartwell.data

data class ScanRequest(
    val deviceSn: String
)
