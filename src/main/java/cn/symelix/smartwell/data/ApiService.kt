/*
 * Declares the server endpoints as suspending calls, each returning an ApiResponse envelope that
 * apiCall unwraps into its data or an ApiException.
 */
package cn.symelix.smartwell.data

import unnamed.dh1
import unnamed.fj
import unnamed.pf1
import unnamed.pg0
import unnamed.qf1
import unnamed.qy
import unnamed.sn1

interface ApiService {
    @qf1("api/auth/login")
    suspend fun login(@fj req: LoginRequest): ApiResponse<LoginData>

    @pg0("api/me")
    suspend fun me(): ApiResponse<UserDto>

    @pg0("api/areas")
    suspend fun areas(): ApiResponse<List<AreaDto>>

    @qf1("api/devices/scan")
    suspend fun scanDevice(@fj req: ScanRequest): ApiResponse<ScanData>

    /**
     * The {wellId} placeholder is filled from the wellId argument, and the new name travels in the
     * request body.
     */
    @pf1("api/wells/{wellId}")
    suspend fun updateWellName(
        @dh1("wellId") wellId: Long,
        @fj req: UpdateWellNameRequest
    ): ApiResponse<UpdateWellNameData>

    @pg0("api/areas/{areaId}/wells")
    suspend fun wells(@dh1("areaId") areaId: Long): ApiResponse<List<WellDto>>

    @pg0("api/wells")
    suspend fun allWells(): ApiResponse<List<WellDto>>

    @pg0("api/wells/{wellId}")
    suspend fun well(@dh1("wellId") wellId: Long): ApiResponse<WellDto>

    @qf1("api/wells/{wellId}/sync")
    suspend fun syncWell(@dh1("wellId") wellId: Long): ApiResponse<SyncWellData>

    /**
     * Uses the same path as well() and updateWellName, so only the method annotation tells them
     * apart.
     */
    @qy("api/wells/{wellId}")
    suspend fun deleteWell(@dh1("wellId") wellId: Long): ApiResponse<DeleteWellData>

    /**
     * Open and close both identify the well through a WellIdRequest body, not through the path.
     */
    @qf1("api/well/open")
    suspend fun open(@fj req: WellIdRequest): ApiResponse<OpenData>

    @qf1("api/well/close")
    suspend fun close(@fj req: WellIdRequest): ApiResponse<CloseData>

    @qf1("api/recharge/orders")
    suspend fun createRecharge(@fj req: RechargeRequest): ApiResponse<RechargeData>

    /**
     * The payload is typed as Any, yet apiCall still rejects a null data field.
     */
    @qf1("api/recharge/callback")
    suspend fun rechargeCallback(@fj req: RechargeCallbackRequest): ApiResponse<Any>

    /**
     * Results are paged by limit and offset, so callers that pass neither get the area's first 50
     * entries.
     */
    @pg0("api/ledger")
    suspend fun ledger(
        @sn1("area_id") areaId: Long,
        @sn1("limit") limit: Int = 50,
        @sn1("offset") offset: Int = 0
    ): ApiResponse<List<LedgerDto>>

    /**
     * Covers every area and has no offset, so it is capped at 200 entries unless a larger limit is
     * passed.
     */
    @pg0("api/ledger/all")
    suspend fun allLedger(@sn1("limit") limit: Int = 200): ApiResponse<List<LedgerDto>>

    @pg0("api/wells/{wellId}/logs")
    suspend fun wellLogs(@dh1("wellId") wellId: Long): ApiResponse<List<WellLogDto>>

    @pg0("api/app/version")
    suspend fun appVersion(): ApiResponse<AppVersionDto>
}
