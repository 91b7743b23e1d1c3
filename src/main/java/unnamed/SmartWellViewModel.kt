/*
 * Holds the Compose state for an irrigation app's areas (villages), wells, ledger and login, and
 * fills it from ApiClient through apiCall. loadAreas picks a selected area and hands it to
 * loadWellsForVillage, which replaces the wells and ledger and writes their totals back into that
 * area's Village entry. scanCode and runWithAgreement reuse that same load path. selectWell
 * toggles one well's valve and lets only one such request run at a time. The companion object
 * holds stateless helpers for DTO conversion, time formatting, file hashing and APK install.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.symelix.smartwell.data.ApiClient
import cn.symelix.smartwell.data.ApiException
import cn.symelix.smartwell.data.ApiResponse
import cn.symelix.smartwell.data.AppVersionDto
import cn.symelix.smartwell.data.AreaDto
import cn.symelix.smartwell.data.LedgerDto
import cn.symelix.smartwell.data.LoginData
import cn.symelix.smartwell.data.LoginRequest
import cn.symelix.smartwell.data.OperationLog
import cn.symelix.smartwell.data.OrderItem
import cn.symelix.smartwell.data.OrderType
import cn.symelix.smartwell.data.RechargeData
import cn.symelix.smartwell.data.RechargeRequest
import cn.symelix.smartwell.data.ScanData
import cn.symelix.smartwell.data.ScanRequest
import cn.symelix.smartwell.data.Village
import cn.symelix.smartwell.data.Well
import cn.symelix.smartwell.data.WellDto
import cn.symelix.smartwell.data.WellIdRequest
import cn.symelix.smartwell.data.WellLogDto
import cn.symelix.smartwell.data.apiCall
import cn.symelix.smartwell.data.FormatsKt.formatMoney

import java.io.File
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SmartWellViewModel(application: Application) : ViewModel() {

    /**
     * Stores privacy_agreed, token, phone and user_id, which init reads back to restore a session.
     */
    val prefs = application.getSharedPreferences("smartwell", Context.MODE_PRIVATE)

    // ── 协议 ──
    val privacyAgreed = mutableStateOf(prefs.getBoolean("privacy_agreed", false))
    // ── 认证 ──

    val loggedIn = mutableStateOf(false)
    val phone = mutableStateOf("")
    /**
     * Null when no positive id was stored; toWell compares it with each well's session user.
     */
    val userId = mutableStateOf<Long?>(null)

    // ── 从 API 加载 ──
    @get:JvmName("getVillagesState") // Java callers read the list through getVillages()
    val villages = mutableStateOf<List<Village>>(emptyList())
    /**
     * Holds an area id as a string; an empty string means no area is selected, and
     * loadWellsForVillage then does nothing because it cannot parse it.
     */
    val selectedVillageId = mutableStateOf("")
    @get:JvmName("getWellsState") // Java callers read the list through getWells()
    val wells = mutableStateOf<List<Well>>(emptyList())
    @get:JvmName("getAllWellsState") // Java callers read the list through getAllWells()
    val allWells = mutableStateOf<List<Well>>(emptyList()) // 全部分区设备
    val ledger = mutableStateOf<List<OrderItem>>(emptyList())
    val operationLogs = mutableStateOf<Map<String, List<OperationLog>>>(emptyMap())
    val orders = mutableStateOf<Map<String, Any>>(emptyMap())
    val agreementPending = mutableStateOf(false)

    // ── 本地状态 ──
    val loading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val dialogMessage = mutableStateOf<String?>(null)
    val pendingLabel = mutableStateOf("操作中...")

    /**
     * Non-null while a valve request is in flight; selectWell ignores new calls until its finally
     * block clears this.
     */
    val selectedWellId = mutableStateOf<String?>(null)
    val pendingMark = mutableStateOf<String?>(null)

    val wellsLock = mutableIntStateOf(0)
    val villagesLock = mutableIntStateOf(0)

    // ── 扫码 ──
    val scanResult = mutableStateOf<ScanResult?>(null)

    val deductBusy = mutableStateOf(false)
    val progress = mutableStateOf(0)
    val lastError = mutableStateOf<String?>(null)

    var initialized = false

    // ── 初始化 ──
    init {
        // Nothing loads until the privacy agreement has been accepted. When a token is saved, a
        // second, silent area load is launched after the first one.
        if (privacyAgreed.value) {
            if (!initialized) {
                initialized = true
                viewModelScope.launch {
                    loadAreas()
                }
            }
            // 恢复登录
            val token = prefs.getString("token", null)
            if (!token.isNullOrBlank()) {
                ApiClient.token = token
                loggedIn.value = true
                phone.value = prefs.getString("phone", "") ?: ""
                // getLong defaults to 0, and any value ≤ 0 is turned into null rather than kept as
                // a user id.
                val rawId = prefs.getLong("user_id", 0)
                userId.value = if (rawId > 0) rawId else null
                viewModelScope.launch { loadAreas(silent = true) }
            }
        }
        // 设备状态每 5 秒自动刷新：同意协议并登录后静默重载区域
        viewModelScope.launch {
            while (true) {
                delay(5_000)
                if (privacyAgreed.value && loggedIn.value) loadAreas(silent = true)
            }
        }
    }

    // ── 登录 ──
    /**
     * Signs in with the phone and its code; the login is saved under the keys init restores from,
     * then the areas reload so the wells' session flags are the user's.
     */
    fun login(phone: String, code: String) {
        viewModelScope.launch {
            try {
                val data: LoginData = apiCall { ApiClient.service.login(LoginRequest(phone, code)) }
                prefs.edit().putString("token", data.token).putString("phone", data.user.phone).putLong("user_id", data.user.id).apply()
                ApiClient.token = data.token
                loggedIn.value = true
                this@SmartWellViewModel.phone.value = data.user.phone
                userId.value = data.user.id
                loadAreas()
            } catch (e: Exception) {
                setError(e.message)
            }
        }
    }

    // ── 区域 ──
    fun reloadVillages() {
        viewModelScope.launch { loadAreas(showLoading = true) }
    }

    fun reloadRecords() {
        viewModelScope.launch { loadWellsForVillage(selectedVillageId.value, silent = false) }
    }

    /**
     * If agreementPending is false, areas are reloaded with the spinner first and the action runs
     * after that. loadAreas catches its own errors, so the action still runs when the load fails.
     */
    fun runWithAgreement(action: (() -> Unit)?) {
        if (agreementPending.value) {
            action?.invoke()
        } else {
            viewModelScope.launch {
                loadAreas(showLoading = true)
                action?.invoke()
            }
        }
    }

    /**
     * showLoading controls the spinner in try/finally, and silent only suppresses setting
     * errorMessage. loadWellsForVillage catches its own failures, so only the areas' and all wells'
     * errors reach this catch.
     */
    suspend fun loadAreas(showLoading: Boolean = false, silent: Boolean = false) {
        if (showLoading) loading.value = true
        try {
            val dtos: List<AreaDto> = apiCall {
                ApiClient.service.areas()
            }
            // 如果之前选中的 village 还在列表中就保持，否则选第一个
            val currentId = selectedVillageId.value
            villages.value = dtos.map { it.toVillage() }
            selectedVillageId.value = if (getVillages().isEmpty()) ""
                else if (getVillages().any { it.id == currentId }) currentId
                else getVillages().first().id
            if (selectedVillageId.value.isNotEmpty()) {
                loadWellsForVillage(selectedVillageId.value, silent)
            } else {
                setWells(emptyList())
                ledger.value = emptyList()
            }
            // 全部分区设备，各带所在区域的 id
            allWells.value = apiCall { ApiClient.service.allWells() }.map { it.toWell(it.areaId.toString()) }
        } catch (e: Exception) {
            if (!silent) setError(e.message ?: "加载失败")
        } finally {
            if (showLoading) loading.value = false
        }
    }

    /**
     * Wells and the area's counts are committed before the ledger is fetched, so a ledger failure
     * leaves fresh wells next to an old ledger and monthConsume.
     */
    suspend fun loadWellsForVillage(areaId: String, silent: Boolean) {
        val id = areaId.toLongOrNull() ?: return
        try {
            // 加载设备
            val dtos: List<WellDto> = apiCall {
                ApiClient.service.wells(id)
            }
            // Session ownership flags are computed against userId as it is at this moment.
            val newWells = dtos.map { it.toWell(areaId) }
            setWells(newWells)
            // 更新当前 village 的在线/今日用水数
            villages.value = getVillages().map { v ->
                if (v.id == areaId) v.copy(
                    todayWater = newWells.sumOf { it.todayWater },
                    onlineCount = newWells.count { it.online },
                    deviceCount = newWells.size
                ) else v
            }
            // 加载账单
            val entities: List<LedgerDto> = apiCall {
                ApiClient.service.ledger(id)
            }
            ledger.value = entities.map { it.toOrderItem(areaId) }
            // 更新区域的月消费
            val monthDeduct = entities.filter { it.type == "DEDUCT" && isInCurrentMonth(it.createdAt) }.sumOf { Math.abs(it.amount) } / 100.0
            villages.value = getVillages().map { v ->
                if (v.id == areaId) v.copy(monthConsume = monthDeduct) else v
            }
        } catch (e: Exception) {
            if (!silent) setError(e.message ?: "加载失败")
        }
    }

    // ── 扫码 ──
    suspend fun scanCode(raw: String): ScanResult {
        return try {
            val data: ScanData = apiCall {
                ApiClient.service.scanDevice(ScanRequest(raw))
            }
            // 尝试在当前 villages 中找到对应 area 并选中
            val village = getVillages().find { it.areaNo == data.areaNo }
            if (village != null) {
                selectedVillageId.value = village.id
                loadWellsForVillage(village.id, silent = false)
            } else {
                // 区域列表可能没加载，刷新列表后再找
                loadAreas()
                val refreshed = getVillages().find { it.areaNo == data.areaNo }
                if (refreshed != null) {
                    selectedVillageId.value = refreshed.id
                    loadWellsForVillage(refreshed.id, silent = false)
                }
            }
            ScanSuccess(data.wellId)
        } catch (e: Exception) {
            val message = e.message ?: "扫码失败"
            setError(message)
            ScanFailure((e as? ApiException)?.errorCode, message)
        }
    }

    // ── 取值 ──
    fun getVillages(): List<Village> = villages.value
    fun getWells(): List<Well> = wells.value
    fun getAllWells(): List<Well> = allWells.value

    fun isDeductBusy(): Boolean = deductBusy.value

    // ── 转换 ──
    fun WellDto.toWell(areaId: String): Well {
        return Well(
            id = id.toString(),
            villageId = areaId,
            name = name,
            deviceCode = deviceSn.toString(),
            online = online == 1,
            valveOpen = valveOpen == 1,
            todayWater = todayWater?.toDoubleOrNull() ?: 0.0,
            signal = signalLevel ?: "-",
            usedAmount = usedAmount ?: 0L,
            inUseByMe = sessionUserId != null && userId.value != null && sessionUserId == userId.value,
            inUseByOther = sessionUserId != null && (userId.value == null || sessionUserId != userId.value),
            inUseByName = sessionUserName
                ?: sessionUserPhone
                    ?.let { phone -> phone.take(3) + "****" + phone.takeLast(4) }
                ?: if (sessionUserId != null) "其他用户" else null,
            localCardActive = localCardActive != null && localCardActive == 1,
            localCardNo = localCardNo,
            localCardLastSeen = localCardLastSeen,
            lastUsedAt = lastUsedAt,
        )
    }

    // ── 辅助 ──
    fun setAgreement(pending: Boolean) { agreementPending.value = pending }
    fun setError(msg: String?) { errorMessage.value = msg }
    fun setProgress(value: Int) { progress.value = value }
    fun setWells(updated: List<Well>) { wells.value = updated }

    /**
     * Requests the opposite of the cached valve state. A well missing from both lists, or one that
     * is closed, sends true. The action runs only on success, and the guard is released in finally
     * either way.
     */
    fun selectWell(wellId: String, action: (() -> Unit)?) {
        if (selectedWellId.value != null) return
        val wellIdNum = wellId.toLongOrNull() ?: return

        val localWell = wells.value.find { it.id == wellId }
            ?: allWells.value.find { it.id == wellId }

        selectedWellId.value = wellId

        viewModelScope.launch {
            try {
                apiCall {
                    if (localWell?.valveOpen != true) ApiClient.service.open(WellIdRequest(wellIdNum)) else ApiClient.service.close(WellIdRequest(wellIdNum))
                }
                action?.invoke()
            } catch (e: Exception) {
                setError(e.message)
            } finally {
                selectedWellId.value = null
            }
        }
    }

    /**
     * Deletes the well on the server. The well leaves both lists and the action runs only on
     * success; a failure shows its message and the well stays.
     */
    fun deleteWell(wellId: String, action: (() -> Unit)?) {
        val id = wellId.toLongOrNull() ?: return
        viewModelScope.launch {
            try {
                apiCall { ApiClient.service.deleteWell(id) }
                setWells(getWells().filter { it.id != wellId })
                allWells.value = getAllWells().filter { it.id != wellId }
                action?.invoke()
            } catch (e: Exception) {
                setError(e.message)
            }
        }
    }

    /** Fetches one well's logs into operationLogs under the well's id, which WellCard reads. */
    fun loadLogs(wellId: String) {
        val id = wellId.toLongOrNull() ?: return
        viewModelScope.launch { FetchLogsJob(this@SmartWellViewModel, wellId, id)() }
    }

    fun renameWell(wellId: String, newName: String, callback: RenameCallback) {
        val id = wellId.toLongOrNull() ?: return
        viewModelScope.launch { RenameWellTask(this@SmartWellViewModel, id, newName, wellId, callback).run() }
    }

    /**
     * Creates a recharge order for the area, confirms it through the recharge callback call and
     * reloads the areas so the new balance shows.
     */
    fun recharge(areaId: String, amount: Double, channel: String) {
        val id = areaId.toLongOrNull() ?: return
        viewModelScope.launch {
            try {
                val data: RechargeData = apiCall { ApiClient.service.createRecharge(RechargeRequest(id, amount, channel)) }
                @Suppress("UNCHECKED_CAST")
                apiCall(ApiCallLambda(data, 3) as suspend () -> ApiResponse<Any>)
                loadAreas()
            } catch (e: Exception) {
                setError(e.message)
            }
        }
    }

    /**
     * Asks the server for the app version; a newer one is downloaded with its progress and sha256
     * check, then handed to the installer.
     */
    fun checkUpdate(context: Context) {
        viewModelScope.launch {
            try {
                val dto: AppVersionDto = apiCall { ApiClient.service.appVersion() }
                val current = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                if (dto.versionCode <= current) return@launch
                val file = withContext(Dispatchers.IO) { ApkDownloader(dto, context, this@SmartWellViewModel)() }
                openApk(context, file)
            } catch (e: Exception) {
                setError(e.message)
            }
        }
    }

    /**
     * A null or non-ISO-instant string fails to parse and counts as not in the current month. Year
     * and month are compared in the device's time zone.
     */
    private fun isInCurrentMonth(dateStr: String?): Boolean {
        return try {
            val date = Instant.parse(dateStr ?: "").atZone(ZoneId.systemDefault())
            val now = Instant.now().atZone(ZoneId.systemDefault())
            date.year == now.year && date.month == now.month
        } catch (e: Exception) { false }
    }

    companion object {
        /**
         * Returns "" for a missing file. The file is read in 8 KB chunks until read returns -1,
         * and each byte becomes two lowercase hex digits, giving 64 characters.
         */
        fun sha256OfFileSync(file: File): String {
            if (!file.exists()) return ""
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buf = ByteArray(8192)
                while (true) {
                    val n = input.read(buf)
                    if (n <= 0) break
                    digest.update(buf, 0, n)
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it) }
        }

        /**
         * Instants are shown as "MM-dd HH:mm" in local time. Strings that Instant.parse rejects,
         * such as those without a zone, fall back to swapping T for a space, dropping ".000Z" and
         * keeping at most 16 characters.
         */
        fun formatTime(isoStr: String): String {
            return try {
                val instant = Instant.parse(isoStr)
                val formatter = DateTimeFormatter.ofPattern("MM-dd HH:mm").withZone(ZoneId.systemDefault())
                formatter.format(instant)
            } catch (e: Exception) {
                isoStr.replace("T", " ").replace(".000Z", "").take(16)
            }
        }

        /**
         * Relies on a FileProvider registered under packageName + ".fileprovider". The installer
         * is granted read access to the URI, and NEW_TASK lets a non-Activity context start it.
         */
        fun openApk(context: Context, file: File) {
            val authority = "${context.packageName}.fileprovider"
            val uri = FileProvider.getUriForFile(context, authority, file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        // ── 转换辅助 ──
        fun AreaDto.toVillage(): Village {
            return Village(
                id = id.toString(),
                name = name ?: "区域 $areaNo",
                balance = balance / 100.0,
                todayWater = 0.0,   // 由 wells 填充
                monthConsume = 0.0,   // 由 ledger 填充
                onlineCount = 0,    // 由 wells 填充
                deviceCount = 0,      // 由 wells 填充
                areaNo = areaNo,
                runningWellId = runningWellId,
                runningWellName = runningWellName,
            )
        }

        /**
         * A PENDING status marks a running session. The start time prefers startAt, then
         * createdAt, then "", which formatTime's fallback keeps as "". Status checks run in order,
         * so a running or FAILED record ignores closeReason.
         */
        fun WellLogDto.toLogItem(): OperationLog {
            val isRunning = status == "PENDING"
            return OperationLog(
                title = if (isRunning) "本次灌溉" else "灌溉记录",
                startTime = formatTime(startAt ?: createdAt ?: ""),
                endTime = if (isRunning) "进行中" else if (endAt == null || endAt.isBlank()) "—" else formatTime(endAt),
                fee = formatMoney(Math.abs(amount) / 100.0),
                status = when {
                    isRunning -> "进行中"
                    status == "FAILED" -> "失败"
                    closeReason == "ADMIN_FORCE" -> "管理员结束"
                    closeReason == "TIMEOUT_FORCE" -> "超时结束"
                    closeReason == "OPEN_FAILED" -> "开井失败"
                    else -> "已完成"
                },
            )
        }

        /**
         * Ids get an "l" prefix. Any type other than RECHARGE is treated as consumption, the
         * signed cent amount is kept, and unknown statuses pass through unchanged. The channel,
         * when present, is appended to desc after " · ".
         */
        fun LedgerDto.toOrderItem(areaId: String): OrderItem {
            val isRecharge = type == "RECHARGE"
            return OrderItem(
                id = "l${id}",
                villageId = areaId,
                type = if (isRecharge) OrderType.RECHARGE else OrderType.CONSUME,
                title = if (isRecharge) "充值" else "用水扣费",
                subtitle = when (status) {
                    "PAID" -> if (isRecharge) "支付成功" else "已扣费"
                    "PENDING" -> "进行中"
                    "FAILED" -> "失败"
                    else -> status
                } + (channel?.let { " · $it" } ?: ""),
                amount = amount / 100.0,
                status = when (status) {
                    "PAID" -> "已完成"
                    "PENDING" -> "进行中"
                    "FAILED" -> "失败"
                    else -> status
                },
                month = createdAt?.let { dateStr ->
                    // 按 "yyyy-MM" 前缀取年月
                    if (dateStr.length < 7) return@let null
                    // Assumes a "yyyy-MM" prefix with the separator at index 4. A month of "05"
                    // becomes 5, and a non-numeric month or a string shorter than 7 characters
                    // falls back to "最近".
                    val year = dateStr.substring(0, 4)
                    val month = dateStr.substring(5, 7).toIntOrNull() ?: return@let null
                    "${year} 年 ${month} 月"
                } ?: "最近",
                createdAt = createdAt,
            )
        }
    }
}
