/*
 * Holds a phone number and a code as two plain strings.
 */
package cn.symelix.smartwell.data

data class LoginRequest(
    val phone: String,
    val code: String
)
