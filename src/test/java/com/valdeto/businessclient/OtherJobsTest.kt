/*
 * Drives the whole app under Robolectric through an AppRun harness for the feedback, share poster,
 * web page, mine and settings screens. Each test logs in with its own phone number because
 * AppRun.backend, which holds server-side records such as stored feedback, is shared by every
 * test. Helpers name the front screen, read the latest toast, return from a page and decode QR
 * codes from bitmaps. Checks compare the screens that open, the URLs loaded, the external intents
 * sent and what the backend stored.
 */
package com.valdeto.businessclient

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.valdeto.backend.s
import com.valdeto.businessclient.api.ParamsWebUrl
import com.valdeto.businessclient.api.ShareItemData
import com.valdeto.businessclient.business.ui.share.ShareDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMimeTypeMap
import org.robolectric.shadows.ShadowToast

/** Jobs 40-43: feedback, share posters, web pages and agreements, mine and settings. */
@RunWith(RobolectricTestRunner::class)
class OtherJobsTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own AppRun.
     */
    private val run = AppRun()

    @Before
    fun setUp() {
        // Only reading the property means its initialization runs before any test step.
        AppRun.backend
    }

    @After
    fun tearDown() {
        // Closes this test's AppRun before the MIME map is put back.
        run.finish()
        // The MIME map outlives the test (its shadow has no reset): back to the platform's.
        ShadowMimeTypeMap::class.java.getDeclaredField("hasClearedMappings").apply { isAccessible = true }
            .setBoolean(shadowOf(MimeTypeMap.getSingleton()), false)
    }

    private fun mine() {
        // Selecting the tab id switches to the mine screen the same way a tap would.
        run.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_mine
        run.idle(100)
    }

    /**
     * Taps the link [label] inside a text. The host has no CJK font (its glyphs have no width), so
     * a touch can't be aimed at the label: the text must let taps reach its links, and the link
     * under the label is clicked as LinkMovementMethod would.
     */
    private fun tapLink(label: String) {
        // The first shown TextView whose text contains the label is the one with the link.
        val tv = run.find(run.top.window.decorView) { it is TextView && it.isShown && it.text.contains(label) } as TextView
        // Without LinkMovementMethod, taps would never reach the spans, so this is checked before
        // clicking.
        assertTrue(tv.movementMethod is LinkMovementMethod)
        // One character into the label, so a span that ends exactly where the label starts is not
        // also matched. single() demands exactly one span there.
        val at = tv.text.indexOf(label) + 1
        (tv.text as Spanned).getSpans(at, at, ClickableSpan::class.java).single().onClick(tv)
        // Idles so the page the link opens becomes the front screen.
        run.idle()
    }

    /** The front screen: the fragment a ContainerActivity shows, else the activity. */
    private fun screen() = run.top.intent.getStringExtra("fragment")?.substringAfterLast('.') ?: run.top.javaClass.simpleName

    private fun back() {
        // Finishing the top activity and idling brings the screen beneath it back to the front.
        run.top.finish()
        run.idle()
    }

    /** The title and the URL the front WebActivity loaded. */
    private fun web(): Pair<String, String?> {
        // The first text on a web page is its title, and its shadow keeps the last URL that was
        // loaded.
        assertEquals("WebActivity", screen())
        return run.texts().first() to shadowOf(run.view<WebView>(R.id.webView)).lastLoadedUrl
    }

    /**
     * Returns null before any toast has been shown. Otherwise it returns the text of the first
     * TextView inside the latest toast.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { (run.find(it) { v -> v is TextView } as TextView).text.toString() }

    private fun qr(b: Bitmap): String {
        // Reads the ARGB pixels row by row with the stride equal to the width. The reader throws
        // if no QR code is found.
        val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, px)))).text
    }

    @Test
    fun feedbackIsStored() {
        // The contact field is later expected to hold this login phone.
        run.loginWithCode("13812000001")
        mine()
        run.click("意见反馈")
        assertEquals("FeedbackFragment", screen())
        assertEquals("13812000001", run.view<TextView>(R.id.et_contact).text.toString())
        run.type(R.id.et_feedback_content, "下单页加载慢")
        // Picks the product suggestion type, stored as "1". The default type is stored as "0" and
        // "other" as "2", as checked below.
        run.click("产品建议")
        // Each step returns run, so the wait chains onto the click. Leaving the feedback screen
        // marks that the submit finished.
        run.click("提交").waitUntil { screen() == "MainActivity" }
        assertEquals("收到你的反馈啦~", toast())
        // The last record for this phone is taken, because the backend keeps records from other
        // tests as well.
        val stored = AppRun.backend.feedback.last { it["phone"] == "13812000001" }
        assertEquals(listOf("下单页加载慢", "1"), listOf(stored.s("feedback"), stored.s("type")))
    }

    @Test
    fun sharePostersCarryTheirQrCodes() {
        // The host's media store (Robolectric's) takes only MIME types its MIME map knows an
        // extension for; utilcode's save2Album inserts "image/*".
        shadowOf(MimeTypeMap.getSingleton()).apply { clearMappings(); addExtensionMimeTypeMapping("JPG", "image/*") }
        run.loginWithCode("13812000002")
        mine()
        run.click("分享有礼")
        assertEquals("ShareActivity", screen())
        // Tapping save poster opens a ShareDialog. Its bitmap is the poster that gets saved.
        fun poster(): Bitmap {
            run.click("保存海报")
            run.waitUntil { run.find(run.top.window.decorView) { it is ShareDialog } != null }
            return (run.find(run.top.window.decorView) { it is ShareDialog } as ShareDialog).mBitmap!!
        }
        assertEquals(ShareItemData.BUSINESS.url, qr(poster()))
        run.click("保存到相册")
        run.waitUntil { toast() == "保存成功" }
        // The newest row in the album is the file just saved. Decoding it shows the stored image
        // keeps the same QR code.
        val album = run.top.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_data"), null, null, null)!!
        assertTrue(album.moveToLast())
        assertEquals(ShareItemData.BUSINESS.url, qr(BitmapFactory.decodeFile(album.getString(0))))
        run.click(R.id.iv_cancel)
        run.click("分享骑手")
        assertEquals(ShareItemData.RIDER.url, qr(poster()))
        run.click(R.id.iv_cancel)
        // Clearing the log leaves only the output of this share request to match.
        ShadowLog.clear()
        run.click("朋友圈")
        // WeChat is not installed here, so the SDK refuses the request it was given.
        run.waitUntil { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq failed") } }
    }

    @Test
    fun agreementsOpenTheirPages() {
        // Started without logging in, so the first links are tapped before the agreement is
        // accepted.
        run.launch()
        for ((link, page) in listOf("《隐私协议》" to ParamsWebUrl.URL_SECRET_PROTOCOL, "《注册服务协议》" to ParamsWebUrl.URL_USER_PROTOCOL)) {
            tapLink(link)
            assertEquals(page.desc to page.url, web())
            back()
        }
        // Accepting leads on to the login screen, which has its own set of agreement links.
        run.click("同意")
        for ((link, page) in listOf("《用户协议》" to ParamsWebUrl.URL_USER_PROTOCOL, "《注册协议》" to ParamsWebUrl.URL_REGISTER, "《隐私政策》" to ParamsWebUrl.URL_SECRET_PROTOCOL)) {
            tapLink(link)
            assertEquals(page.desc to page.url, web())
            back()
        }
        run.type(R.id.editText, "13812000003")
        run.view<CheckBox>(R.id.appCompatCheckBox).isChecked = true
        // The agreement box must be checked before the code is sent. The wait ends once the
        // backend has recorded a code for this phone.
        run.click(R.id.button2).waitUntil { AppRun.smsCode("13812000003") != null }
        // Typing the code alone completes the login, without another tap.
        run.type(R.id.editText, AppRun.smsCode("13812000003")!!).waitUntil { screen() == "MainActivity" }
        mine()
        run.click("使用指南")
        assertEquals(ParamsWebUrl.URL_GUIDE.desc to ParamsWebUrl.URL_GUIDE.url, web())
        back()
        run.click("设置")
        run.click("协议与规则")
        // Each row on the rules page is labelled with its page's desc, so the row can be clicked
        // by that text.
        for (page in listOf(ParamsWebUrl.URL_USER_PROTOCOL, ParamsWebUrl.URL_SECRET_PROTOCOL, ParamsWebUrl.URL_REGISTER,
                ParamsWebUrl.URL_RECHARGE, ParamsWebUrl.URL_YJPSWJP)) {
            run.click(page.desc)
            assertEquals(page.desc to page.url, web())
            back()
        }
    }

    @Test
    fun mineAndSettingsOpenTheirScreens() {
        // Makes this phone's shop certified on the backend before logging in.
        AppRun.certifiedShop("13812000004")
        run.loginWithCode("13812000004")
        mine()
        // The shop name appears and the certification bar is gone once the synced state arrives.
        run.waitUntil { "青梧便利店" in run.texts() && "去认证" !in run.texts() }
        for ((row, opens) in listOf("优惠券" to "VoucherFragment", "钱包" to "WalletFragment", "分享有礼" to "ShareActivity",
                "奖励金" to "VoucherFragment", "地址管理" to "SelectAddressActivity", "使用指南" to "WebActivity", "意见反馈" to "FeedbackFragment")) {
            run.click(row)
            // The row name is used as the failure message, which shows which row opened the wrong
            // screen.
            assertEquals(row, opens, screen())
            back()
        }
        run.click("联系客服")
        run.click("呼叫")
        // Confirming the call sends a dial intent out of the app.
        assertEquals("tel:13800000000", run.external.last().dataString)
        run.click("设置")
        run.waitUntil { "已认证" in run.texts() }
        for ((row, opens) in listOf("店铺信息" to "CompleteFragment", "协议与规则" to "ProtocolFragment", "修改密码" to "VCodeFragment",
                "隐私设置" to "SecretSetFragment", "关于我们" to "AboutFragment")) {
            run.click(row)
            assertEquals(row, opens, screen())
            if (row == "关于我们") assertTrue("版本 1.2.9" in run.texts())
            back()
        }
        // Publishes a newer version on the shared backend. The finally block puts back version
        // 14/1.2.9 even if the check fails, so other tests still see 1.2.9.
        AppRun.call("GET", "admin/version?no=15&name=1.3.0&content=share+posters")
        try {
            run.click("检查更新")
            run.waitUntil { "share posters" in run.texts() }
            assertTrue("1.3.0" in run.texts())
        } finally {
            AppRun.call("GET", "admin/version?no=14&name=1.2.9")
        }
    }

    @Test
    fun feedbackRefusesMissingContentOrContactAndSendsEachType() {
        run.loginWithCode("13812000005")
        mine()
        run.click("意见反馈")
        // Submit starts out disabled while the content is empty.
        assertFalse(run.find(run.top.window.decorView) { it is TextView && it.text == "提交" }!!.isEnabled)
        // Content made only of spaces is still refused once submit is enabled.
        run.type(R.id.et_feedback_content, "   ").click("提交")
        assertEquals("反馈内容不能为空", toast())
        // Clearing the contact gives its own error, and the screen stays open.
        run.type(R.id.et_feedback_content, "骑手联系不上").type(R.id.et_contact, "").click("提交")
        assertEquals("联系方式不能为空", toast())
        assertEquals("FeedbackFragment", screen())
        // The first feedback goes in with the default type, "0".
        run.type(R.id.et_contact, "13812000005").click("提交").waitUntil { screen() == "MainActivity" }
        run.click("意见反馈")
        run.type(R.id.et_feedback_content, "希望支持夜间配送")
        run.click("其他")
        run.click("提交").waitUntil { screen() == "MainActivity" }
        assertEquals(listOf("骑手联系不上" to "0", "希望支持夜间配送" to "2"),
            AppRun.backend.feedback.filter { it["phone"] == "13812000005" }.map { it.s("feedback") to it.s("type") })
    }

    @Test
    fun privacySettingsShowEachPermissionState() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        run.loginWithCode("13812000006")
        // Notifications are turned off after login, so all four rows start as not granted.
        notifications.setNotificationsEnabled(false)
        mine()
        run.click("设置")
        run.click("隐私设置")
        fun states() = listOf(R.id.tv_location, R.id.tv_camera, R.id.tv_storage, R.id.tv_notification).map { run.view<TextView>(it).text.toString() }
        assertEquals(List(4) { "去设置" }, states())
        run.click("允许访问位置信息")
        // Every row except notifications opens the app's details settings, as the location row
        // here does.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, run.external.last().action)
        run.click("允许发送通知")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, run.external.last().action)
        // Location needs both fine and coarse.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        notifications.setNotificationsEnabled(true)
        // The screen is reopened so it reads the permission states again.
        back()
        run.click("隐私设置")
        // Fine location alone still leaves the location row as not granted.
        assertEquals(listOf("去设置", "已开启", "已开启", "已开启"), states())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        back()
        run.click("隐私设置")
        assertEquals(List(4) { "已开启" }, states())
    }

    @Test
    fun shopUnderReviewCannotBeEdited() {
        // The token lets the test act as this merchant's other device.
        val token = AppRun.certifiedShop("13812000007")
        // The merchant's other device sends the shop info again: back under review.
        AppRun.call("POST", "user/manager/updateStoreManager", AppRun.call("GET", "user/manager/getSupplementData", token = token)["data"], token)
        run.loginWithCode("13812000007")
        mine()
        // The certification bar gives way once the synced state says the shop is under review.
        run.waitUntil { "去认证" !in run.texts() }
        run.click("设置")
        run.waitUntil { "店铺信息审核中" in run.texts() }
        run.click("店铺信息")
        // Opening the shop info while it is under review only shows a toast, and the settings
        // screen stays in front.
        assertEquals("审核中不可修改店铺信息", toast())
        assertEquals("SettingsFragment", screen())
    }
}
