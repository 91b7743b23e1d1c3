/*
 * Builds SmartWellViewModel on the Robolectric application with a new BackendServer and no token,
 * then uses until to wait for work that resumes on the main looper. Most tests start from
 * signedInViewModel, whose login loads the areas, the first area's wells and ledger, and then all
 * wells. The tests check what lands in the view model's lists and flows after scans, valve
 * sessions, renames, deletes, log loads, recharges and silent loads. They also cover the update
 * download and its checksum.
 */
package unnamed

import android.content.Context
import android.os.Looper
import cn.symelix.smartwell.data.ApiClient
import cn.symelix.smartwell.data.AppVersionDto
import cn.symelix.smartwell.data.OrderType
import cn.symelix.smartwell.data.WellIdRequest
import cn.symelix.smartwell.data.apiCall
import cn.symelix.smartwell.stub.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The view model's loads and jobs, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class SmartWellViewModelTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is the preferences file the app reads, so a test can seed a saved login before building
     * a view model.
     */
    private val prefs get() = app.getSharedPreferences("smartwell", Context.MODE_PRIVATE)

    @Before
    fun startServer() {
        server = BackendServer(0)
        server.useAsProxy()
        // ApiClient.token outlives a test, so it is cleared to keep one test's login out of the
        // next.
        ApiClient.token = null
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper, where viewModelScope resumes, until the check holds. */
    private fun until(check: () -> Boolean) {
        // Gives up after 10 seconds of wall time.
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets network work on other threads finish between idles.
            Thread.sleep(10)
        }
    }

    /** A signed-in user's view model; made before the agreement, so the login's reload is its only load. */
    private fun signedInViewModel(): SmartWellViewModel {
        val viewModel = SmartWellViewModel(app)
        viewModel.login("13800000001", "1234")
        // All wells load last, once the selected area's wells and ledger are in.
        until { viewModel.getAllWells().isNotEmpty() }
        return viewModel
    }

    @Test
    fun nothingLoadsUntilTheAgreementAndASavedTokenRestoresTheLogin() {
        val pending = SmartWellViewModel(app)
        // Twenty idle rounds, about 200 ms, give any load time to start. None may start, since
        // privacy_agreed is unset.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(pending.getVillages().isEmpty())
        assertFalse(pending.loggedIn.value)

        // commit writes synchronously, so the next constructor reads the agreement and the saved
        // login.
        prefs.edit().putBoolean("privacy_agreed", true).putString("token", "t-1").putString("phone", "13800000000").putLong("user_id", 0).commit()
        val restored = SmartWellViewModel(app)
        assertTrue(restored.loggedIn.value)
        assertEquals("t-1", ApiClient.token)
        assertEquals("13800000000", restored.phone.value)
        // A saved user_id of 0 comes back as null.
        assertNull(restored.userId.value)
        // Restoring a login also starts loading the first area's wells.
        until { restored.getWells().isNotEmpty() }
    }

    @Test
    fun areasLoadWithTheFirstVillagesWellsAndFigures() {
        val viewModel = signedInViewModel()
        assertEquals("1", viewModel.selectedVillageId.value)
        assertEquals(listOf("1 号井", "2 号井"), viewModel.getWells().map { it.name })
        assertEquals("9001", viewModel.getWells()[0].deviceCode)
        val village = viewModel.getVillages()[0]
        // Area 1's balance arrives as 120.0 yuan, with one of its two wells online.
        assertEquals(120.0, village.balance, 0.001)
        assertEquals(1, village.onlineCount)
        assertEquals(2, village.deviceCount)
    }

    @Test
    fun selectWellOpensThenClosesAndTheLedgerShowsTheDeduction() {
        val viewModel = signedInViewModel()
        // The first selectWell on a closed well opens it. The wait ends once the valve shows open
        // and the selection has been cleared.
        viewModel.selectWell("11") { viewModel.reloadRecords() }
        until { viewModel.getWells()[0].valveOpen && viewModel.selectedWellId.value == null }
        assertTrue(viewModel.getWells()[0].inUseByMe)
        assertFalse(viewModel.getWells()[1].valveOpen)

        // Selecting the same well again closes it, and the callback reloads the records so the
        // charge appears.
        viewModel.selectWell("11") { viewModel.reloadRecords() }
        until { viewModel.ledger.value.isNotEmpty() }
        assertFalse(viewModel.getWells()[0].valveOpen)
        val entry = viewModel.ledger.value[0]
        assertEquals(OrderType.CONSUME, entry.type)
        // The close charges 3.0 yuan. It shows as a negative ledger entry and as 3.0 of this
        // month's consumption.
        assertEquals(-3.0, entry.amount, 0.001)
        assertEquals(3.0, viewModel.getVillages()[0].monthConsume, 0.001)
    }

    @Test
    fun scanSelectsTheWellsVillageOrFails() = runBlocking {
        val viewModel = signedInViewModel()
        // Device 9003 is well 21 in area 2, so scanning it switches the selected village and its
        // well list.
        assertEquals(ScanSuccess(21), viewModel.scanCode("9003"))
        assertEquals("2", viewModel.selectedVillageId.value)
        assertEquals(listOf("21"), viewModel.getWells().map { it.id })

        // An unknown code fails with the server's 404, and the same message is published as the
        // error.
        val failure = viewModel.scanCode("0000") as ScanFailure
        assertEquals("404", failure.code)
        assertEquals(failure.message, viewModel.errorMessage.value)
    }

    @Test
    fun renameWritesTheNewNameAndCallsBack() {
        val viewModel = signedInViewModel()
        var done = false
        viewModel.renameWell("12", "南井") { done = true }
        until { done }
        assertEquals("南井", viewModel.getWells()[1].name)
        // The success notice travels through errorMessage, the same flow the screen toasts.
        assertEquals("设备名称已修改", viewModel.errorMessage.value)
    }

    @Test
    fun aWellLeavesTheListsOnlyWhenTheServerDeletesIt() {
        val viewModel = signedInViewModel()
        var deleted = 0
        viewModel.deleteWell("12") { deleted++ }
        until { deleted == 1 }
        // Both the area's wells and all wells drop 12 once the server confirms the delete.
        assertEquals(listOf("11"), viewModel.getWells().map { it.id })
        assertEquals(listOf("11", "21"), viewModel.getAllWells().map { it.id })

        // With the server stopped, the delete fails. Its callback doesn't run, well 11 stays, and
        // an error is set.
        server.stop()
        viewModel.deleteWell("11") { deleted++ }
        until { viewModel.errorMessage.value != null }
        assertEquals(1, deleted)
        assertEquals(listOf("11"), viewModel.getWells().map { it.id })
    }

    @Test
    fun logsOfAWellAreStoredUnderItsId() {
        val viewModel = signedInViewModel()
        // Opens well 11 through the API, so loadLogs has an in-progress session to fetch.
        runBlocking { apiCall { ApiClient.service.open(WellIdRequest(11)) } }
        viewModel.loadLogs("11")
        until { viewModel.operationLogs.value.containsKey("11") }
        val log = viewModel.operationLogs.value.getValue("11").single()
        assertEquals("本次灌溉", log.title)
        // An open session has no end yet, so its end shows as in progress.
        assertEquals("进行中", log.endTime)
    }

    @Test
    fun rechargeConfirmsTheOrderAndReloadsTheBalance() {
        val viewModel = signedInViewModel()
        viewModel.recharge("1", 50.0, "WECHAT")
        until { viewModel.getVillages()[0].balance > 120.0 }
        // 120.0 + 50.0 = 170.0 once the order is confirmed and the balance reloaded.
        assertEquals(170.0, viewModel.getVillages()[0].balance, 0.001)
    }

    @Test
    fun silentLoadsKeepErrorsQuiet() = runBlocking {
        val viewModel = signedInViewModel()
        server.stop()
        // A failing silent load leaves errorMessage null, while the same load without silent sets
        // it.
        viewModel.loadAreas(silent = true)
        assertNull(viewModel.errorMessage.value)
        viewModel.loadAreas()
        assertTrue(viewModel.errorMessage.value != null)
    }

    @Test
    fun aNewerVersionIsDownloadedCheckedAndOpened() {
        val viewModel = signedInViewModel()
        // checkUpdate downloads the newer version and starts the installer, which the wait catches
        // as the next started activity.
        viewModel.checkUpdate(app)
        var intent: android.content.Intent? = null
        until { intent = shadowOf(app).nextStartedActivity; intent != null }
        assertEquals(100, viewModel.progress.value)
        assertEquals("application/vnd.android.package-archive", intent!!.type)
        // The APK is offered through the app's FileProvider from the updates folder in the cache.
        assertEquals("content://cn.symelix.smartwell.fileprovider/updates/smartwell-update.apk", intent!!.data.toString())
    }

    @Test
    fun aDownloadWithAnotherSha256IsDeleted() {
        val viewModel = signedInViewModel()
        val download = CoroutineScope(Dispatchers.IO).async {
            // Runs the downloader directly on the IO dispatcher with a checksum the file can't
            // match.
            ApkDownloader(AppVersionDto(2, "1.1.0", "apk/smartwell-1.1.0.apk", sha256 = "00"), app, viewModel)()
        }
        until { download.isCompleted }
        assertEquals("安装包校验失败，请重新下载", (download.getCompletionExceptionOrNull() as IllegalStateException).message)
        // The mismatching file is removed, so it can't be installed later.
        assertFalse(File(app.cacheDir, "updates/smartwell-update.apk").exists())
    }

    @Test
    fun anEarlierDownloadIsNotReusedForAVersionWithoutSha256() {
        val viewModel = signedInViewModel()
        // A leftover file from an earlier version sits at the download path.
        val stale = File(app.cacheDir, "updates/smartwell-update.apk").apply { parentFile!!.mkdirs(); writeText("1.0.9") }
        val download = CoroutineScope(Dispatchers.IO).async {
            ApkDownloader(AppVersionDto(2, "1.1.0", "apk/smartwell-1.1.0.apk", sha256 = null), app, viewModel)()
        }
        until { download.isCompleted }
        // With no checksum to check it against, the old file isn't reused, and the download
        // replaces its contents.
        assertTrue(stale.readText().startsWith("smartwell 1.1.0 update package"))
    }
}
