/*
 * Robolectric tests that drive the app through its screens with an AppRun helper, then check the
 * results on screen, in Account, in the data store and in the backend's log. Backend state is read
 * and changed through AppRun.call and AppRun.backend; tests that change the server's version, the
 * server's clock or a system property set it back in a finally block. The private helpers find
 * views by text, hint or id, read toast texts, name the front screen and count SMS sends. Each
 * step idles the looper so the work it started has run before the next check.
 */
package com.valdeto.businessclient

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushConfig
import com.valdeto.businessclient.base.authStateFlow
import com.valdeto.businessclient.business.ui.forgetpwd.ResetPwdFragment
import com.valdeto.businessclient.business.ui.home.HomeFragment
import com.valdeto.businessclient.business.ui.main.MainActivity
import com.valdeto.businessclient.business.ui.main.MainViewModel
import com.valdeto.businessclient.business.ui.order.OrderFragment
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.databinding.FragmentHomeBinding
import com.valdeto.businessclient.location.LocationManager
import com.valdeto.lib.base.ContainerActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

/** Jobs 3-13 (account, background, routing, location) from the program's start, and their rules. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own AppRun, which
     * tearDown finishes.
     */
    private val run = AppRun()
    private val app get() = RuntimeEnvironment.getApplication()

    init {
        // Reading the property forces AppRun.backend to be set up when the test class is
        // instantiated, before the first test step.
        AppRun.backend
    }

    /**
     * Runs after every test, failed ones included.
     */
    @After
    fun tearDown() = run.finish()

    /** Texts of the toasts shown so far (utilcode's styled toasts carry their text in a custom view). */
    private fun toasts(): List<String> = shadowOf(app).shownToasts.mapNotNull { t ->
        (t.view?.let { v -> run.find(v) { it is TextView && it.text.isNotEmpty() } } as TextView?)?.text?.toString()
    }

    /** Clicks the clickable row that holds [text]. */
    private fun tap(text: String): AppRun {
        var v = run.find(run.top.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
            ?: error("no \"$text\" on screen: ${run.texts()}")
        // Climbs to the nearest clickable ancestor, which takes the click in place of its label;
        // without one, the cast to View fails at the view root.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        return run.idle()
    }

    /**
     * Matches the field by its exact hint among shown EditTexts; setText fires its watchers, and
     * idle lets the work they start run.
     */
    private fun typeHint(hint: String, text: String) {
        (run.find(run.top.window.decorView) { it is EditText && it.isShown && it.hint?.toString() == hint } as EditText).setText(text)
        run.idle()
    }

    /** The front screen: the fragment a ContainerActivity shows, else the activity. */
    private fun screen() = run.top.intent.getStringExtra("fragment")?.substringAfterLast('.') ?: run.top.javaClass.simpleName

    /**
     * Counts backend log lines that start with "SMS to <phone>:"; tests wait for exact counts,
     * such as 2 after loginWithCode plus one more request.
     */
    private fun sms(phone: String) = AppRun.backend.log().count { it.startsWith("SMS to $phone:") }

    /** [phone]'s password, set through the stand-in's API as the merchant's other device would. */
    private fun setPassword(phone: String, pwd: String) {
        // Order matters: a login code is requested and exchanged for a token, then a phone-verify
        // code is requested and submitted with that token, and only then is the password updated.
        // Without the verify steps the update is refused, as passwordRuleAndItsMessages shows.
        AppRun.call("POST", "user/user/login/code", mapOf("phone" to phone))
        // The token sits at data.value of the login answer; each smsCode call follows its own code
        // request.
        val token = (AppRun.call("POST", "user/manager/code/login", mapOf("phone" to phone, "code" to AppRun.smsCode(phone)))["data"] as Map<*, *>)["value"] as String
        AppRun.call("POST", "user/user/phone/verify/code", mapOf("phone" to phone), token)
        AppRun.call("POST", "user/user/phone/verify", mapOf("phone" to phone, "code" to AppRun.smsCode(phone)), token)
        // The decoded code is compared with 200.0, so numbers come back from AppRun.call as
        // doubles.
        check(AppRun.call("POST", "user/manager/password/update", mapOf("password" to pwd), token)["code"] == 200.0)
    }

    /** From the login screen, in password mode. */
    private fun passwordLogin(phone: String, pwd: String): AppRun {
        if (run.texts().contains("账号密码登录")) run.click("账号密码登录")
        run.type(R.id.editText, phone).type(R.id.editText2, pwd)
        // Ticked directly because login refuses with a toast while this box is unticked, as
        // loginChecksRefuseBeforeAnyRequest shows.
        run.view<CheckBox>(R.id.appCompatCheckBox).isChecked = true
        return run.click(R.id.button2)
    }

    private fun openSettings(): AppRun {
        run.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_mine
        // Lets the tab switch finish before the settings row is searched for.
        run.idle()
        return tap("设置")
    }

    /**
     * Reads the city through the data binding of HomeFragment's view in MainActivity; the !! fails
     * when that view has no data binding.
     */
    private fun homeCity() = DataBindingUtil.getBinding<FragmentHomeBinding>((run.top as MainActivity).supportFragmentManager
        .fragments.first { it is HomeFragment }.requireView())!!.tvCityName.text.toString()

    private fun waitMain() = run.waitUntil { run.top is MainActivity }

    @Test
    fun job3PasswordLogin() {
        setPassword("13800070301", "abc12345")
        // Launches the app and clicks 同意 before reaching the login screen.
        run.launch().click("同意")
        // The wrong password is tried first and must give one toast while LoginFragment stays in
        // front; the right one then reaches MainActivity with Account filled.
        passwordLogin("13800070301", "abc12399").waitUntil { toasts().isNotEmpty() }
        assertEquals(listOf("账号或密码错误"), toasts())
        assertEquals("LoginFragment", screen())
        passwordLogin("13800070301", "abc12345")
        waitMain()
        assertTrue(Account.isLogin)
        assertEquals("13800070301", Account.userBean.phone)
    }

    @Test
    fun job4CodeLoginRegisters() {
        val phone = "13800070401"
        run.launch().click("同意")
        run.type(R.id.editText, phone)
        run.view<CheckBox>(R.id.appCompatCheckBox).isChecked = true
        run.click(R.id.button2).waitUntil { sms(phone) == 1 }
        assertEquals("VCodeFragment", screen())
        // The countdown runs on the IO dispatcher, in real time; the resend link is its text.
        fun countdown() = run.texts().firstOrNull { it.endsWith("秒后重新发送") }
        run.waitUntil { countdown() != null }
        // The countdown must drop within 3 s of the first reading, which shows it is ticking.
        val first = countdown()!!.substringBefore('秒').toInt()
        run.waitUntil(3000) { countdown()!!.substringBefore('秒').toInt() < first }
        // Tapping the link while it still counts down must not send another code; the 300 ms sleep
        // gives a stray request time to reach the backend.
        tap(countdown()!!)
        Thread.sleep(300)
        assertEquals(1, sms(phone))
        // A wrong code is refused with a toast; the right one registers the merchant and logs in.
        run.type(R.id.editText, "000000").waitUntil { toasts().isNotEmpty() }
        assertEquals(listOf("验证码错误或已过期"), toasts())
        run.type(R.id.editText, AppRun.smsCode(phone)!!)
        waitMain()
        assertTrue(AppRun.backend.log().any { it.startsWith("merchant registered: $phone") })
        assertEquals(phone, Account.userBean.phone)
    }

    @Test
    fun job5ForgotPasswordScreens() {
        val seen = ArrayList<String>()
        // Records the name of each created screen, using the fragment extra for ContainerActivity,
        // so the order of screens can be checked.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) {
                seen += a.intent.getStringExtra("fragment")?.substringAfterLast('.') ?: a.javaClass.simpleName
            }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        run.launch().click("同意").click("忘记密码")
        assertTrue(run.texts().contains("请输入账号绑定的手机号"))
        typeHint("手机号", "13955505501")
        run.click("获取验证码").waitUntil { sms("13955505501") == 1 }
        // No code or password is entered; the flow still moves on, and only the order of created
        // screens is asserted.
        run.click("下一步")
        assertTrue(run.texts().contains("重置密码"))
        run.click("确定")
        assertTrue(run.texts().contains("手机号已绑定，点击完成进入首页"))
        run.click("完成")
        assertEquals(listOf("SplashActivity", "LoginFragment", "VerifyPhoneFragment", "ResetPwdFragment", "BindPhoneFragment", "MainActivity"), seen.take(6))
        // Nobody is logged in, so MainActivity's calls answer 401 and the login screen comes back.
        run.waitUntil { screen() == "LoginFragment" }
    }

    @Test
    fun job6ChangePasswordThenLogIn() {
        val phone = "13800070601"
        run.loginWithCode(phone)
        // Waits for a second SMS: loginWithCode sent the first, and opening password change sends
        // the second.
        openSettings().click("修改密码").waitUntil { sms(phone) == 2 }
        assertEquals("VCodeFragment", screen())
        run.type(R.id.editText, AppRun.smsCode(phone)!!).waitUntil { screen() == "ResetPwdFragment" }
        assertTrue(run.texts().contains("设置密码"))
        // The new password mixes letters, a digit and a symbol, so it passes the password rule.
        typeHint("请输入新密码（至少8位）", "abc-1234")
        typeHint("请再次输入新密码", "abc-1234")
        run.click("确定").waitUntil { screen() == "SettingsFragment" }
        assertEquals(listOf("密码修改成功"), toasts())
        // After logout, the new password must log in.
        tap("退出登录").click("确定").waitUntil { screen() == "LoginFragment" }
        passwordLogin(phone, "abc-1234")
        waitMain()
    }

    @Test
    fun job7LogoutClearsLoginAndUnbindsPush() {
        val phone = "13800070701"
        // Waits for the push token so that logout has a binding to undo.
        run.loginWithCode(phone).waitUntil { Account.pushToken.isNotEmpty() }
        val token = Account.pushToken
        openSettings().click("退出登录")
        assertTrue(run.texts().contains("是否退出登录"))
        run.click("确定").waitUntil { screen() == "LoginFragment" }
        assertFalse(Account.isLogin)
        // Logout clears the local token and sets the stored auth state to -1. The backend has
        // answered the unbinding call with 200 and no longer holds the token.
        assertEquals("", Account.pushToken)
        assertEquals(-1, runBlocking { App.dataStore.authStateFlow().first() })
        assertTrue(AppRun.backend.log().any { it.startsWith("GET /thirdparty/tpnsTokenBinding/tokenUnBinding -> 200") })
        assertFalse(AppRun.backend.merchant(phone)!!.pushTokens.contains(token))
    }

    @Test
    fun job8ProfileAndCertificationSync() {
        val phone = "13800070801"
        AppRun.certifiedShop(phone)
        // The certified shop's auth state must reach the data store as 1 before the screens are
        // checked.
        run.loginWithCode(phone).waitUntil { runBlocking { App.dataStore.authStateFlow().first() } == 1 }
        assertEquals(1, Account.authState)
        run.idle()
        // Once certified, the home prompt and the mine tab's 去认证 link are gone, and settings show
        // 已认证.
        assertFalse(run.texts().contains("完善店铺信息，为您提供更好的服务"))
        run.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_mine
        run.waitUntil { run.texts().contains("青梧便利店") }
        assertFalse(run.texts().contains("去认证"))
        tap("设置")
        assertTrue(run.texts().contains("已认证"))
    }

    @Test
    fun job9UpgradeDownloadsAndInstalls() {
        // Publishes version 1.3.0 with a 20000000-byte package; the finally block puts 1.2.9 back
        // so later checks see no update.
        AppRun.call("GET", "admin/version?no=15&name=1.3.0&content=fixes&size=20000000")
        try {
            run.loginWithCode("13800070901").waitUntil { run.texts().contains("发现新版本") }
            assertTrue(run.texts().containsAll(listOf("发现新版本", "1.3.0", "fixes", "立即下载")))
            val progress = ArrayList<Int>()
            // Collects every progress value; the wait below treats 101 as the completion value,
            // reached together with the 下载完成 toast.
            run.top.let { it as MainActivity }.getViewModel<MainViewModel>().downloadProgressLiveData.observeForever { progress += it }
            run.click("立即下载").waitUntil { progress.last() == 101 && toasts().contains("下载完成") }
            assertTrue(progress.any { it in 1..99 })
            // No external storage here, so the file goes to the app's files folder.
            assertEquals(20000000L, File(app.filesDir, "1_3_0").length())
            // The install request goes out as an external intent with the package-archive MIME
            // type, and ACTION_VIEW is its action.
            run.waitUntil { run.external.any { it.type == "application/vnd.android.package-archive" } }
            assertEquals(Intent.ACTION_VIEW, run.external.last().action)
        } finally {
            AppRun.call("GET", "admin/version?no=14&name=1.2.9")
        }
        run.idle()
        // With 1.2.9 restored, checking for updates from settings reports the app as current.
        openSettings().click("检查更新").waitUntil { toasts().contains("已经是最新版本啦！") }
    }

    @Test
    fun job10PushTokenBound() {
        val phone = "13800071001"
        run.loginWithCode(phone).waitUntil { Account.pushToken.isNotEmpty() }
        // The token that Account keeps is the push library's own token, and the backend has bound
        // it to this merchant.
        assertEquals(XGPushConfig.getToken(app), Account.pushToken)
        assertTrue(AppRun.backend.merchant(phone)!!.pushTokens.contains(Account.pushToken))
    }

    @Test
    fun job11PushMessagesReachReceiver() {
        run.loginWithCode("13800071101")
        // Sends each push action as a broadcast limited to the app's package; the checks below
        // read what was logged under the MessageReceiver tag.
        fun send(action: String, vararg extras: Pair<String, Any>) = app.sendBroadcast(
            Intent(action).setPackage(app.packageName).putExtras(bundleOf(*extras)))
        send(XGPushBaseReceiver.ACTION_PUSH_MESSAGE, "type" to XGPushBaseReceiver.TYPE_SHOWED, "msg_id" to 7L,
            "title" to "新订单", "content" to "您有新订单", "activity" to "MainActivity")
        send(XGPushBaseReceiver.ACTION_FEEDBACK, "type" to XGPushBaseReceiver.TYPE_CLICKED, "action_type" to 0L,
            "msg_id" to 7L, "custom_content" to "{\"type\":\"order\",\"index\":\"2\"}")
        send(XGPushBaseReceiver.ACTION_PUSH_MESSAGE, "type" to XGPushBaseReceiver.TYPE_TEXT_MESSAGE, "title" to "t",
            "content" to "c", "custom_content" to "{\"orderId\":\"9\",\"note\":null}")
        run.idle()
        val logs = ShadowLog.getLogsForTag("MessageReceiver").map { it.msg }
        assertTrue(logs.any { it.contains("通知被展示") && it.contains("msgId=7") })
        // The expected text fixes the printed order of the parsed params, and the third check
        // shows that a JSON null field is left out.
        assertTrue(logs.any { it.contains("通知被打开") && it.contains("params={index=2, type=order}") })
        assertTrue(logs.any { it.contains("onTextMessage") && it.contains("params={orderId=9}") })
    }

    @Test
    fun job12IntentsPickTabAndOrderPage() {
        run.loginWithCode("13800071201")
        val main = run.top
        val pager = (main as MainActivity).supportFragmentManager.fragments.first { it is OrderFragment }
            .requireView().findViewById<ViewPager2>(R.id.view_pager2)
        // Order list extra 3 must select the order tab with page 2, while the deep link's index 4
        // below selects page 4.
        MainActivity.start(main, bundleOf("extra_start_order_list" to 3))
        run.idle()
        assertEquals(R.id.menu_order, run.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        assertEquals(2, pager.currentItem)
        run.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_home
        // Opening the deep link through SplashActivity must reuse the running MainActivity instead
        // of creating another.
        run.start(Intent(main, SplashActivity::class.java).setData(Uri.parse("valdeto://open?type=order&index=4")))
        run.idle()
        assertTrue(run.top === main)
        assertEquals(R.id.menu_order, run.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        assertEquals(4, pager.currentItem)
    }

    @Test
    fun job13LocationFixReachesHomeAndCache() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Sets the location this test expects; it is cleared in finally, and without it
        // noLocationFixArrivesAsError gets an error fix.
        System.setProperty("amap.location", "22.5421,114.0552")
        try {
            run.loginWithCode("13800071301").waitUntil { App.getCurLocation()?.errorCode == 0 }
        } finally {
            System.clearProperty("amap.location")
        }
        val fix = App.getCurLocation()!!
        assertEquals(22.5421, fix.latitude, 1e-6)
        assertEquals("深圳市", fix.city)
        assertEquals("深圳市", homeCity())
        // The same fix must also reach the disk cache under locationData; the wait allows it to
        // land later than the home text.
        run.waitUntil { CacheDiskStaticUtils.getSerializable("locationData") == fix }
    }

    // Rules the jobs rest on.

    @Test
    fun noLocationFixArrivesAsError() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        run.loginWithCode("13800071801").waitUntil { App.getCurLocation() != null }
        val fix = App.getCurLocation()!!
        // With no location set, a fix still arrives carrying error code 13 and a message. The home
        // city stays empty and positioning has stopped.
        assertEquals(13, fix.errorCode)
        assertTrue(fix.errorInfo.isNotEmpty())
        assertEquals("", homeCity())
        assertFalse(LocationManager.getInstance().isPositioning)
    }

    @Test
    fun loginChecksRefuseBeforeAnyRequest() {
        run.launch().click("同意")
        // Backend log size before the attempts; it must be unchanged at the end, which shows that
        // no refused attempt sent a request.
        val before = AppRun.backend.log().size
        // Code mode: protocol box unticked, then a malformed phone.
        run.type(R.id.editText, "13800071401").click(R.id.button2)
        assertEquals(listOf("请勾选协议"), toasts())
        run.view<CheckBox>(R.id.appCompatCheckBox).isChecked = true
        // A 10-digit phone and one not starting with 1 are both refused; only the unticked box
        // produced a toast.
        run.type(R.id.editText, "1380007140").click(R.id.button2)
        run.type(R.id.editText, "23800071401").click(R.id.button2)
        // Password mode: a right phone with a blank password.
        passwordLogin("13800071401", "")
        // Gives any request started in the background time to reach the backend before the log is
        // compared.
        Thread.sleep(300)
        run.idle()
        assertEquals("LoginFragment", screen())
        assertEquals(listOf("请勾选协议"), toasts())
        assertEquals(before, AppRun.backend.log().size)
    }

    @Test
    fun passwordRuleAndItsMessages() {
        run.loginWithCode("13800071501")
        // Opens ResetPwdFragment directly in set-password mode, skipping the SMS step, so each
        // submit below stops at the client rule or at the server.
        run.start(Intent(app, ContainerActivity::class.java).putExtra("fragment", ResetPwdFragment::class.java.canonicalName)
            .putExtra("bundle", bundleOf("extra_set_pwd" to true)))
        run.idle()
        println("RULE " + run.top + run.texts())
        fun submit(first: String, second: String): String? {
            typeHint("请输入新密码（至少8位）", first)
            typeHint("请再次输入新密码", second)
            val n = toasts().size
            // Waits for a toast beyond those already shown, so each submit's message is the last
            // one.
            run.click("确定").waitUntil { toasts().size > n }
            return toasts().last()
        }
        assertEquals("密码不能为空", submit("", ""))
        assertEquals("密码中必须包含数字、字母、符号中至少2种元素", submit("abcdefgh", "abcdefgh"))
        assertEquals("密码中必须包含数字、字母、符号中至少2种元素", submit("12345678", "12345678"))
        assertEquals("两次密码输入不一致", submit("abcd1234", "abcd1235"))
        // Letters with '.', '+' or '-' pass the rule; the stand-in then wants the phone verified first.
        assertEquals("请先验证手机号", submit("abcd.+-", "abcd.+-"))
    }

    @Test
    fun setPasswordCodeMustMatch() {
        val phone = "13800071601"
        run.loginWithCode(phone)
        openSettings().click("修改密码").waitUntil { sms(phone) == 2 }
        run.type(R.id.editText, "000000").waitUntil { toasts().isNotEmpty() }
        // In the set-password flow, a wrong code gives a different message from the login flow and
        // keeps VCodeFragment in front.
        assertEquals(listOf("验证码有误"), toasts())
        assertEquals("VCodeFragment", screen())
    }

    @Test
    fun expiredTokenAnywhereReturnsToLogin() {
        run.loginWithCode("13800071701")
        // The server's clock moves past the token's 30 days; the next call answers 401.
        AppRun.call("GET", "admin/clock?days=31")
        try {
            run.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_mine
            run.waitUntil { screen() == "LoginFragment" }
        } finally {
            // Turns the server clock back so the moved clock does not expire other tests' tokens.
            AppRun.call("GET", "admin/clock?days=-31")
        }
        assertFalse(Account.isLogin)
        assertEquals(-1, runBlocking { App.dataStore.authStateFlow().first() })
        // The login screen is in front again, with its agreement box present.
        assertNotNull(run.view<CheckBox>(R.id.appCompatCheckBox))
    }
}
