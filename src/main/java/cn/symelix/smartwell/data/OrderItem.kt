/*
 * Describes one order with string ids, an OrderType, title, subtitle, Double amount, status and
 * month; createdAt may be omitted and then stays null.
 */
package cn.symelix.smartwell.data

data class OrderItem(
    val id: String,
    val villageId: String,
    val type: OrderType,
    val title: String,
    val subtitle: String,
    val amount: Double,
    val status: String,
    val month: String,
    val createdAt: String? = null
)
