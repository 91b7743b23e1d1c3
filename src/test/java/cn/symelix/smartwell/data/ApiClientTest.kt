/*
 * Calls the service through apiCall against a new BackendServer in each test. The tests check
 * areas, wells, valve sessions, login, scans, renames, recharges and the errors apiCall raises.
 * apiCall turns each response envelope into its data or throws ApiException with the envelope's
 * message and code. ApiClient.token is global, so tests that need a user set it from a login
 * before the calls that follow.
 */
package cn.symelix.smartwell.data

import cn.symelix.smartwell.stub.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's calls through ApiClient and apiCall, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * Replaced before each test, so every test starts from the same data: area 1 at 12000 fen and
     * area 2 at 5000.
     */
    private lateinit var server: BackendServer

    /** Made in each test, under the security providers (Conscrypt) that Robolectric sets for it. */
    @Before
    fun startServer() {
        server = BackendServer(0)
        server.useAsProxy()
    }

    @After
    fun stopServer() = server.stop()

    private val service get() = ApiClient.INSTANCE.service

    @Test
    fun areasAndTheirWells() = runBlocking {
        val areas = apiCall { service.areas() }
        assertEquals("东关村", areas[0].name)
        val wells = apiCall { service.wells(areas[0].id) }
        assertEquals(listOf("1 号井", "2 号井"), wells.map { it.name })
    }

    @Test
    fun openThenCloseChargesTheAreaAndLogsTheSession() = runBlocking {
        // The login's token is set on ApiClient, so the open and close that follow run as this
        // user.
        ApiClient.token = apiCall { service.login(LoginRequest("13800000009", "1234")) }.token
        val opened = apiCall { service.open(WellIdRequest(21)) }
        // Well 21 is in area 2, and the open reports that area.
        assertEquals(2L, opened.areaId)
        assertEquals(1, apiCall { service.wells(2) }.single().valveOpen)
        // While the valve is open, the well's only log entry is pending.
        assertEquals("PENDING", apiCall { service.wellLogs(21) }.single().status)
        apiCall { service.close(WellIdRequest(21)) }
        // Closing charges 300 fen to area 2: 5000 − 300 = 4700.
        assertEquals(4700L, apiCall { service.areas() }[1].balance)
        assertEquals(-300L, apiCall { service.wellLogs(21) }.single().amount)
        assertEquals(-300L, apiCall { service.ledger(2) }.first().amount)
    }

    @Test
    fun theBearerTokenTravelsOverTls() = runBlocking {
        // the stub backend refuses a bearer token sent in plain HTTP
        ApiClient.token = apiCall { service.login(LoginRequest("13800000008", "1234")) }.token
        assertEquals("13800000008", apiCall { service.me() }.phone)
    }

    @Test
    fun scanAndRename() = runBlocking {
        // Serial 9002 maps to well 12, and the rename then shows in area 1's well list.
        assertEquals(12L, apiCall { service.scanDevice(ScanRequest("9002")) }.wellId)
        assertEquals("南井", apiCall { service.updateWellName(12, UpdateWellNameRequest("南井")) }.name)
        assertTrue(apiCall { service.wells(1) }.any { it.name == "南井" })
    }

    @Test
    fun rechargeCallbackAddsTheOrderToTheBalance() = runBlocking {
        // The callback repeats the order's trade number and fen amount, crediting area 1: 12000 +
        // 5000 = 17000 fen.
        val order = apiCall { service.createRecharge(RechargeRequest(1, 50.0, "WECHAT")) }
        apiCall { service.rechargeCallback(RechargeCallbackRequest(order.tradeNo, order.amountFen)) }
        assertEquals(17000L, apiCall { service.areas() }[0].balance)
        assertEquals("RECHARGE", apiCall { service.ledger(1) }.first().type)
    }

    @Test
    fun httpErrorCarriesTheEnvelopeMessageAndCode() = runBlocking {
        try {
            // Serial 404404 gets an HTTP error, and its envelope's message and code, as a string,
            // reach ApiException.
            apiCall { service.scanDevice(ScanRequest("404404")) }
            fail()
        } catch (e: ApiException) {
            assertEquals("设备不存在", e.message)
            assertEquals("404", e.errorCode)
        }
    }

    @Test
    fun nonZeroCodeOrNullDataFails() = runBlocking {
        try {
            // apiCall also checks an envelope given directly: code 7 with null data throws,
            // carrying that message and code.
            apiCall { ApiResponse<String>(7, "余额不足", null) }
            fail()
        } catch (e: ApiException) {
            assertEquals("余额不足", e.message)
            assertEquals("7", e.errorCode)
        }
    }
}
