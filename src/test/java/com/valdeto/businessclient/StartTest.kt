package com.valdeto.businessclient

import com.blankj.utilcode.util.SPUtils
import com.valdeto.businessclient.business.ui.login.LoginFragment
import com.valdeto.lib.base.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.finish()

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
    fun declineFinishesAndStoresNothing() {
        run.launch()
        val splash = run.top
        run.click("不同意")
        assertTrue(splash.isFinishing)
        assertFalse(SPUtils.getInstance().contains("privacy"))
    }
}
