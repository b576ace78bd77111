/*
 * Robolectric tests of the app's start through AppRun. They check that launching sets up crash
 * reporting, dependency injection, the event bus, popup colours, speech and the toast style, and
 * that the first launch shows the privacy consent dialog. Accepting stores the "privacy" flag and
 * opens the login fragment, or opens MainActivity when a login is stored. Declining finishes the
 * first screen and stores nothing.
 */
package com.valdeto.businessclient

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.iflytek.cloud.SpeechUtility
import com.lxj.xpopup.XPopup
import com.tencent.bugly.crashreport.CrashReport
import com.valdeto.businessclient.business.ui.login.LoginFragment
import com.valdeto.businessclient.business.ui.main.MainActivity
import com.valdeto.businessclient.data.Bus
import com.valdeto.businessclient.data.repositories.UserRepository
import com.valdeto.lib.base.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.finish()

    @Test
    fun appStartSetsUpLibraries() {
        // The value read here is unused; only its evaluation before launch matters, and the
        // declining test leaves it out.
        AppRun.backend
        run.launch()
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID())
        assertNotNull(GlobalContext.get().get<UserRepository>())
        var got: Boolean? = null
        Bus.eventLoginUnauthorized().observeForever { got = it }
        Bus.eventLoginUnauthorized().post(false)
        // This lets the main looper deliver the posted value. got starts as null, so a lost event
        // fails the check as null rather than passing.
        run.idle()
        assertEquals(false, got)
        assertEquals(ColorUtils.getColor(R.color.color_primary), XPopup.getPrimaryColor())
        assertEquals("YOUR_IFLYTEK_APP_ID", SpeechUtility.getUtility().getParameter("appid"))
        // The toast style: the login screen's own toast, centred, white text.
        run.click("同意").click(R.id.button2)
        val toast = ShadowToast.getLatestToast()
        // The toast shows the app's own layout, so its text is found by searching that view for a
        // TextView with non-empty text.
        val text = run.find(toast.view) { it is TextView && it.text.isNotEmpty() } as TextView
        assertEquals("请勾选协议", text.text.toString())
        assertEquals(Gravity.CENTER, toast.gravity)
        assertEquals(Color.WHITE, text.currentTextColor)
    }

    @Test
    fun firstLaunchAcceptShowsLogin() {
        AppRun.backend
        run.launch()
        assertTrue(run.texts().contains("用户协议及隐私保护"))
        run.click("同意")
        assertTrue(SPUtils.getInstance().getBoolean("privacy"))
        assertEquals(ContainerActivity::class.java, run.top.javaClass)
        assertEquals(LoginFragment::class.java.canonicalName, run.top.intent.getStringExtra("fragment"))
    }

    @Test
    fun acceptWithStoredLoginOpensMain() {
        AppRun.backend
        run.loginWithCode("13800070201")
        // Consent withdrawn (a new install keeping the account file): the launcher start asks again.
        SPUtils.getInstance().remove("privacy")
        run.start(run.top.packageManager.getLaunchIntentForPackage(run.top.packageName)!!)
        run.idle()
        assertTrue(run.texts().contains("用户协议及隐私保护"))
        run.click("同意")
        assertEquals(MainActivity::class.java, run.top.javaClass)
    }

    @Test
    fun declineFinishesAndStoresNothing() {
        run.launch()
        val splash = run.top
        run.click("不同意")
        assertTrue(splash.isFinishing)
        // Declining must leave the key absent rather than false, so the next start asks again, as
        // acceptWithStoredLoginOpensMain shows after removing it.
        assertFalse(SPUtils.getInstance().contains("privacy"))
    }
}
