/*
 * Holds a well id, serialized under the JSON key well_id, and a deleted flag that defaults to
 * false.
 */
package cn.symelix.smartwell.data

import com.google.gson.annotations.SerializedName

data class DeleteWellData(
    @SerializedName("well_id")
    val wellId: Long,
    val deleted: Boolean = false
)
