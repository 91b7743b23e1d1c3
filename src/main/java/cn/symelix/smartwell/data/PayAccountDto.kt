/*
 * Holds a payment account's numeric id plus optional payee, merchant and app identifiers.
 */
package cn.symelix.smartwell.data

data class PayAccountDto(
    val id: Long,
    val payeeName: String?,
    val merchantId: String?,
    val appId: String?
)
