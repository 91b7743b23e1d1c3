/*
 * Envelope every endpoint returns; apiCall treats code 0 with data as success.
 */
package cn.symelix.smartwell.data

data class ApiResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
