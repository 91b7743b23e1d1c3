package cn.symelix.smartwell.data

/** 水井设备。 */
data class Well(
    val id: String,
    val villageId: String,
    val name: String,
    val deviceCode: String,
    val online: Boolean,
    val valveOpen: Boolean,
    val todayWater: Double,
    val signal: String,
    /** 累计用水量 */
    val usedAmount: Long = 0L,
    /** 当前用户正在使用。 */
    val inUseByMe: Boolean = false,
    /** 其他用户正在使用。 */
    val inUseByOther: Boolean = false,
    /** 正在使用的用户名称。 */
    val inUseByName: String? = null,
    /** 本地是否有活跃卡。 */
    val localCardActive: Boolean = false,
    val localCardNo: String? = null,
    val localCardLastSeen: String? = null,
    /** 最近使用时间文本。 */
    val lastUsedAt: String? = null,
) {
    companion object {
        /** The stability flags the compiled screens pass along with a well. */
        @JvmField
        val `$stable` = 0
    }
}
