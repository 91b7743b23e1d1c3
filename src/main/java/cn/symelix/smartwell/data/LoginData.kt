/*
 * Pairs a token string with a UserDto in one immutable value.
 */
package cn.symelix.smartwell.data

data class LoginData(
    val token: String,
    val user: UserDto
)
