/*
 * Pairs a well id, annotated with i02 "well_id", with its name text.
 */
package cn.symelix.smartwell.data

import unnamed.i02

data class UpdateWellNameData(
    @i02("well_id")
    val wellId: Long,
    val name: String
)
