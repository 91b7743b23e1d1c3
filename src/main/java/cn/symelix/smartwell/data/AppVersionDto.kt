/*
 * Describes the release the server offers; notes and sha256 may be absent and then default to
 * null.
 */
package cn.symelix.smartwell.data

import unnamed.i02

data class AppVersionDto(
    @field:i02("versionCode") val versionCode: Int,
    @field:i02("versionName") val versionName: String,
    @field:i02("apkPath") val apkPath: String,
    @field:i02("notes") val notes: String? = null,
    @field:i02("sha256") val sha256: String? = null
)
