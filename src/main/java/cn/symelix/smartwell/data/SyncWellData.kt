/*
 * Holds three flags, synced, offline and cached, each defaulting to false when omitted from the
 * constructor.
 */
package cn.symelix.smartwell.data

import unnamed.i02

data class SyncWellData(
    @i02("synced")
    val synced: Boolean = false,
    @i02("offline")
    val offline: Boolean = false,
    @i02("cached")
    val cached: Boolean = false
)
