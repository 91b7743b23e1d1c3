/*
 * Drives MainActivity through AppScreen by clicking and typing visible texts, then checks the
 * screen texts, the toasts and the saved preferences. Each test opens its own AppScreen inside
 * use, so it is closed when the test ends. With false as the first argument the app opens on the
 * agreement, and signedIn = false starts at the login form. Every check reads the view tree as the
 * previous step left it, so the order of steps is the user's path through the screens.
 */
package cn.symelix.smartwell

import android.content.Context
import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import cn.symelix.smartwell.data.ApiClient
import cn.symelix.smartwell.data.WellIdRequest
import cn.symelix.smartwell.data.apiCall
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.SmartWellViewModel

/** The start and the screens reached from MainActivity by clicks, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun agreementShowsItsDocumentsAndAgreeingSavesItAndAsksForTheLogin() = AppScreen(false).use { app ->
        app.settle()
        // The agreement screen's texts in order: title, reading request, both document links and
        // the agree button. Comparing the whole list also fails if any extra text appears.
        assertEquals(listOf("智慧机井", "请阅读《用户协议》和《隐私政策》，同意后开始使用。", "用户协议", "隐私政策", "同意并继续"), app.texts())
        // An error set on the activity's SmartWellViewModel is shown only as a toast: it is
        // toasted and never added to the screen texts.
        ViewModelProvider.create(app.activity)[SmartWellViewModel::class].setError("网络异常")
        assertTrue(app.toasted("网络异常"))
        assertFalse(app.texts().contains("网络异常"))

        // The user agreement's body is found by its title prefix, and closing it must remove it
        // again.
        app.click("用户协议")
        assertTrue(app.texts().any { it.startsWith("智慧井务用户协议") })
        app.click("关闭")
        assertFalse(app.texts().any { it.startsWith("智慧井务用户协议") })

        app.click("同意并继续")
        // Agreeing writes privacy_agreed to the smartwell preferences and goes straight to the
        // login form.
        assertTrue(app.activity.getSharedPreferences("smartwell", Context.MODE_PRIVATE).getBoolean("privacy_agreed", false))
        assertTrue(app.shows("手机号", "验证码", "登录"))
    }

    @Test
    fun signingInThroughTheFormSavesTheTokenAndTheDashboardGreetsThePhone() = AppScreen(true, signedIn = false).use { app ->
        app.type("手机号", "13800000002")
        // With only the phone typed, login is refused with a toast asking for both phone and code,
        // and the form stays.
        app.click("登录")
        assertTrue(app.toasted("请输入手机号和验证码"))
        assertTrue(app.shows("登录"))

        app.type("验证码", "1234")
        app.click("登录")
        // After a valid login the dashboard greets the typed phone and lists the first area's two
        // wells.
        assertTrue(app.shows("13800000002，今天也要科学灌溉", "井务中心", "1 / 2", "1 号井", "2 号井"))
        val prefs = app.activity.getSharedPreferences("smartwell", Context.MODE_PRIVATE)
        assertEquals("13800000002", prefs.getString("phone", null))
        // The saved token must be the one ApiClient now holds, so a later start can restore the
        // login from the preferences.
        assertEquals(ApiClient.token!!, prefs.getString("token", null))
    }

    @Test
    fun areasListVillagesFilterThemAndChoosingOneShowsItsWells() = AppScreen(true).use { app ->
        app.click("全部设备")
        assertTrue(app.shows("全部分区", "东关村", "西河村"))

        // The only EditText here is the search box. Typing 西 keeps 西河村 and drops 东关村 once the
        // screen settles.
        app.views().filterIsInstance<EditText>().single().setText("西")
        app.settle()
        assertFalse(app.texts().contains("东关村"))
        app.click("西河村")
        // 西河村's one well is device 9003, online with its valve closed.
        assertTrue(app.shows("西河村 的机井", "9003 · 在线 · 阀门关"))

        app.click("设置")
        app.click("隐私政策")
        assertTrue(app.texts().any { it.startsWith("智慧井务隐私政策") })
        app.click("关闭")
        // After the privacy policy closes, no text equal to 用户协议 is on screen.
        assertFalse(app.texts().contains("用户协议"))

        app.click("‹ 返回")
        assertTrue(app.shows("井务中心"))
    }

    @Test
    fun allDevicesListEveryVillagesWellsAndOneOpensWithItsOwnArea() = AppScreen(true).use { app ->
        app.click("全部设备")
        app.click("设备")
        // The all-areas device tab lists every village's wells by device code, online state and
        // valve state.
        assertTrue(app.shows("全部分区设备", "9001 · 在线 · 阀门关", "9002 · 离线 · 阀门关", "9003 · 在线 · 阀门关"))

        app.click("9003 · 在线 · 阀门关")
        app.click("充 值")
        app.type("充值金额（元）", "10")
        app.click("确认充值")
        // The recharge goes to 9003's own area, 西河村: 50.00 plus 10 gives ¥60.00.
        assertTrue(app.shows("¥60.00"))
    }

    @Test
    fun wellDetailTogglesTheValveAndItsLogsShowTheIrrigation() = AppScreen(true).use { app ->
        // A saved login goes past the form.
        assertFalse(app.texts().contains("登录"))
        app.click("1 号井")
        // A fresh detail shows the valve closed, no log entries and the area balance of 120.00.
        assertTrue(app.shows("已关闭", "暂无操作记录", "¥120.00"))
        app.click("开关阀")
        // Opening starts an irrigation log entry that is still in progress.
        assertTrue(app.shows("运行中", "点击按钮可远程关闭阀门", "本次灌溉", "进行中"))
        app.click("开关阀")
        // Closing charges the session: 120.00 − 3.00 leaves ¥117.00.
        assertTrue(app.shows("已关闭", "¥117.00"))

        // An offline well's valve is not asked for.
        app.click("返回")
        app.click("2 号井")
        app.click("开关阀")
        // The detail reports the device offline, and the log stays empty.
        assertTrue(app.shows("设备离线", "暂无操作记录"))
    }

    @Test
    fun theDashboardRefreshesEveryFiveSeconds() = AppScreen(true).use { app ->
        assertTrue(app.shows("9001 · 在线 · 阀门关"))
        // Opens well 11's valve through the API, so only the dashboard's own refresh can bring the
        // change to the screen.
        runBlocking { apiCall { ApiClient.service.open(WellIdRequest(11)) } }
        // Advancing the main looper by five seconds lets the periodic refresh run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(app.shows("9001 · 在线 · 阀门开"))
    }

    @Test
    fun renameRechargeAndDeleteFromTheDetail() = AppScreen(true).use { app ->
        app.click("2 号井")
        app.click("更多")
        app.click("重命名")
        // An empty name is refused with a toast, and the old name stays.
        app.type("重命名", "")
        app.click("确定")
        assertTrue(app.toasted("设备名称不能为空"))
        assertTrue(app.shows("2 号井"))
        app.type("重命名", "东井")
        app.click("确定")
        assertTrue(app.shows("东井"))
        assertTrue(app.toasted("设备名称已修改"))
        // The rename is confirmed by a toast only, and the rename dialog is gone.
        assertFalse(app.texts().contains("设备名称已修改"))
        assertFalse(app.texts().contains("重命名"))

        app.click("充 值")
        // The recharge dialog's only EditText takes the amount: 120.00 + 50 gives ¥170.00.
        app.views().filterIsInstance<EditText>().single().setText("50")
        app.click("确认充值")
        assertTrue(app.shows("¥170.00"))

        app.click("更多")
        app.click("删除")
        app.click("确定")
        // Confirming the delete returns to the dashboard, where only 1 号井 remains.
        assertTrue(app.shows("井务中心", "1 号井"))
        assertFalse(app.texts().contains("东井"))
        // Deleted on the server, so it stays gone when its area reloads.
        app.click("全部设备")
        // Going through 西河村 makes the return to 东关村 a fresh load.
        app.click("西河村")
        app.click("东关村")
        assertTrue(app.shows("东关村 的机井", "1 号井"))
        assertFalse(app.texts().contains("东井"))
    }
}
