/*
 * Holds a user's numeric id, phone string and a nullable name value.
 */
package cn.symelix.smartwell.data

data class UserDto(
    val id: Long,
    val phone: String,
    val name: String?
)
