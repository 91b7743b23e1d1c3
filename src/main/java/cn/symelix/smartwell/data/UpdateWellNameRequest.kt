/*
 * Wraps a single name string as an immutable data class value for renaming.
 */
package cn.symelix.smartwell.data

data class UpdateWellNameRequest(
    val name: String
)
