package cn.symelix.smartwell.data

/** 小区。 */
data class Village(
    val id: String,
    val name: String,
    val balance: Double,
    val todayWater: Double,
    val monthConsume: Double,
    val onlineCount: Int,
    val deviceCount: Int,
    val areaNo: Int = 0,
    /** 该小区当前运行中的水井 id */
    val runningWellId: Long? = null,
    val runningWellName: String? = null,
) {
    companion object {
        /** The stability flags the compiled screens pass along with a village. */
        @JvmField
        val `$stable` = 0
    }
}
