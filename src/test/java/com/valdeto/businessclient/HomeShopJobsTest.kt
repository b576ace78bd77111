/*
 * Robolectric tests drive the logged-in app through its home screen, shop-info form, address
 * picker, recipient form, address recognition, photo upload and speech input. They find views by
 * their shown text or hint and tap them as a finger would. Then they wait until expected texts
 * appear and check what the backend recorded: merchant fields, stored file bytes and its request
 * log. Each test must call start first, because start sets the location fix, grants permissions,
 * records where this test's slice of the shared backend log begins and logs in. tearDown finishes
 * the run and clears the system properties that start and the speech test set.
 */
package com.valdeto.businessclient

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.businessclient.business.ui.address.SelectAddressActivity
import com.valdeto.businessclient.business.ui.order.create.CreateOrderActivity
import com.valdeto.businessclient.business.ui.shipping.AddShippingFragment
import com.valdeto.businessclient.business.ui.shopinfo.complete.CompleteFragment
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.location.LocationData
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Jobs 14-20: home, shop info, place pick, recipient, address recognition, upload, speech. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // tall enough to show the place lists under the map
class HomeShopJobsTest {
    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * harness.
     */
    private val run = AppRun()
    /**
     * These getters are read again on each access, so app follows the application Robolectric
     * builds for the current test, while backend stays the one shared by the whole JVM.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val backend get() = AppRun.backend

    /** FileProvider keeps the paths of the first test's app in a static cache; each test has its own dirs. */
    @Before
    fun forgetFileProviderPaths() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * Runs after every test, including failed ones, so a later test never inherits this one's app,
     * fix or speech text.
     */
    @After
    fun tearDown() {
        run.finish()
        // Clearing both properties means a test that does not set them starts without a fix or a
        // heard phrase.
        System.clearProperty("amap.location")
        System.clearProperty("iflytek.speech")
    }

    /** Logs [phone] in through the app, at a fix in Futian, with location (and [more]) granted. */
    private fun start(phone: String, certified: Boolean, vararg more: String): String? {
        // The fix is given as "latitude,longitude" and stays set until tearDown.
        System.setProperty("amap.location", "22.5405,114.0560")
        // The extra permissions in more are added to the location pair, for example CAMERA for the
        // photo tests or RECORD_AUDIO for speech.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, *more)
        // Only certified shops are created and given a token before login; an uncertified phone
        // returns null and is left for the app to register.
        val token = if (certified) AppRun.certifiedShop(phone) else null
        backend // started before the app reads api.base.url
        // The log size is taken before login, so settle ignores entries from earlier tests and
        // from certifiedShop.
        since = backend.log().size
        run.loginWithCode(phone)
        return token
    }

    /** Where this test's part of the stand-in's log begins (it serves the whole test JVM). */
    private var since = 0

    /** Home asks for the send address after each auth state write; waits for the answer after [last]. */
    private fun settle(text: String, last: String) = run.waitUntil {
        val log = backend.log().drop(since)
        // indexOfLast gives -1 when no entry matches, so the i >= 0 check rejects a slice where
        // last never appeared.
        val i = log.indexOfLast { last in it }
        // For example, with a slice [login, "GET authentication/select", "GET ...DeliverySorted"],
        // i is 1 and the later DeliverySorted at 2 passes. A DeliverySorted only before the select
        // would not pass.
        i >= 0 && log.indexOfLast { "DeliverySorted" in it } > i && text in run.texts()
    }

    /**
     * All the texts must be on screen at the same moment; their order does not matter.
     */
    private fun shows(vararg texts: String) = run.waitUntil { run.texts().containsAll(texts.toList()) }

    /**
     * Only a shown TextView whose whole text equals the argument matches; a failure lists every
     * text currently on screen.
     */
    private fun textView(text: String) =
        run.find(run.top.window.decorView) { it is TextView && it.isShown && it.text.toString() == text } ?: error("no \"$text\": ${run.texts()}")

    /** Taps the row or button that shows [text], as a finger would (the nearest clickable view). */
    private fun tap(text: String) {
        var v = textView(text)
        // Climbs from the label to its first clickable ancestor, so a label inside a row taps the
        // row. If nothing up to the decor view is clickable, the cast of its non-View parent
        // throws.
        while (!v.isClickable) v = v.parent as View
        // performClick calls the listener even on a disabled view, so without this check a tap on
        // a disabled button would act where a finger could not.
        assertTrue("\"$text\" is disabled", v.isEnabled)
        v.performClick()
        run.idle(300)
    }

    /**
     * Matches the field by its hint; if no shown field has that hint, the cast of null fails the
     * test.
     */
    private fun fill(hint: String, text: String) {
        (run.find(run.top.window.decorView) { it is EditText && it.isShown && it.hint?.toString() == hint } as EditText).setText(text)
        run.idle(100)
    }

    /**
     * Returns the text of the first TextView inside the latest toast's view, or null when no toast
     * has been shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v -> (run.find(v) { it is TextView } as TextView?)?.text?.toString() }

    private fun jpeg(file: File): ByteArray {
        // Writes an 8x8 black JPEG to the file; the returned bytes are what the backend is later
        // expected to hold for the upload.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file)
        return file.readBytes()
    }

    /** Answers the camera (written where the camera writes) or the gallery (a file Uri) the app opened. */
    private fun answerPhoto(): ByteArray {
        // Takes the most recent external intent the app launched, which is the camera or gallery
        // request just opened.
        val request = run.external.removeLast()
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        // A gallery pick gets a fresh name from nanoTime, so repeated picks in one test never
        // overwrite each other.
        val file = if (output != null) File(app.cacheDir, output.lastPathSegment!!) else File(app.cacheDir, "gallery${System.nanoTime()}.jpg")
        val bytes = jpeg(file)
        // A camera answer carries an empty Intent because the image already sits at the output
        // Uri; a gallery answer carries the file's Uri as data.
        shadowOf(run.top).receiveResult(request, Activity.RESULT_OK, if (output != null) Intent() else Intent().setData(Uri.fromFile(file)))
        return bytes
    }

    /** Takes photo [slot] of CompleteFragment (0 licence, 1-3 ID card) and waits for its upload. */
    private fun shopPhoto(slot: Int, camera: Boolean): ByteArray {
        run.waitUntil { "请稍候..." !in run.texts() } // the shop info has loaded: its answer would replace the photo's fileId
        // The slot indexes the four labels; for example, slot 2 picks the third label, and its
        // parent row is used.
        val label = textView(listOf("营业执照", "身份证人像面", "身份证国徽面", "手持身份证")[slot]).parent as ViewGroup
        (if (slot == 0) label else label.getChildAt(0)).performClick()
        run.idle(300)
        tap(if (camera) "拍照" else "从手机相册选择")
        // Counting "file " entries before answering lets the wait below tell when this photo, and
        // not an earlier one, has been stored.
        val stored = backend.log().count { it.startsWith("file ") }
        val bytes = answerPhoto()
        // Returns only once a new file is stored and the loading text is gone, so the form already
        // holds the new fileId.
        run.waitUntil { backend.log().count { it.startsWith("file ") } > stored && "请稍候..." !in run.texts() }
        return bytes
    }

    /**
     * Opens the row's editor, types into its single editText and saves, which brings the form
     * back.
     */
    private fun input(row: String, text: String) {
        tap(row)
        run.type(R.id.editText, text)
        tap("保存")
    }

    /**
     * The phone is a parameter so shopInfoIsRefusedUntilComplete can enter a short, invalid
     * number.
     */
    private fun fillShopExceptPhotos(phone: String) {
        run.waitUntil { "请稍候..." !in run.texts() } // the shop info has loaded: its answer replaces what was entered before it
        input("请填写与店招一致的名称", "青梧便利店")
        input("请填写您得店铺门牌号", "1楼101")
        input("请填写负责人名称", "王青")
        input("请填写发单时的联系电话", phone)
        tap("请选择店铺类型")
        run.waitUntil { "便利店" in run.texts() }
        tap("便利店")
        tap("确定")
        tap("点击设置 您的店铺地址")
        run.waitUntil { "锦程商务中心" in run.texts() }
        tap("锦程商务中心")
        // Waits both to leave the picker and to see the chosen place in the form, since the form
        // is filled after the picker closes.
        run.waitUntil { run.top !is SelectAddressActivity && "锦程商务中心" in run.texts() }
    }

    /**
     * The cast to T is unchecked, so a wrong type only fails where the result is used.
     */
    private fun <T> fragment(): T = (run.top as FragmentActivity).supportFragmentManager.fragments[0] as T

    private fun press(v: View, action: Int) {
        // Sends one touch at (5, 5) inside the view with event time 0; the idle afterwards lets
        // posted work and toasts run.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        run.idle(300)
    }

    @Test
    fun job14HomeShowsTheShopAndEachButtonOpensItsScreen() {
        start("13800080010", certified = true)
        shows("青梧大厦", "青梧便利店  13800080010", "送到哪里去？", "深圳市")
        // The first text on screen is the rider line, whose count may be 1 to 10. For example, 7
        // passes, while 0 or 11 fails.
        assertTrue(run.texts()[0].matches(Regex("附近有([1-9]|10)位骑手，预计5分钟内接单")))

        run.click("取货")
        shows("从哪里取货？", "青梧大厦")
        assertFalse("送到哪里去？" in run.texts())
        run.click("地址簿")
        assertEquals(SelectAddressActivity::class.java, run.top.javaClass)
        // The pickup address book is opened with order type 1; delivery passes 0, as job17 checks.
        assertEquals(1, run.top.intent.getIntExtra("extra_order_type", -1))
        assertTrue("常用取货地址" in run.texts())
        run.top.finish()
        run.idle()
        tap("从哪里取货？")
        assertEquals(AddShippingFragment::class.java.canonicalName, run.top.intent.getStringExtra("fragment"))
        assertTrue("请完善取货信息" in run.texts())
        run.top.finish()
        run.idle()

        run.click("送货")
        tap("送到哪里去？")
        assertTrue("请完善收货信息" in run.texts())
        run.top.finish()
        run.idle()
        run.click("我的卡券")
        assertTrue(run.top.intent.getStringExtra("fragment")!!.endsWith("VoucherFragment"))
        run.top.finish()
        run.idle()
        run.click("充值有礼")
        assertTrue(run.top.intent.getStringExtra("fragment")!!.endsWith("RechargeFragment"))
    }

    @Test
    fun job15ShopInfoGoesToReviewAndOnceApprovedHomeShowsItsAddress() {
        val phone = "13800080011"
        start(phone, certified = false, Manifest.permission.CAMERA)
        // Waits until the home screen has read the auth state and then asked for the send address,
        // so the uncertified prompt is final.
        settle("暂无店铺位置", "authentication/select")
        assertTrue("完善店铺信息，为您提供更好的服务" in run.texts())
        tap("送到哪里去？")
        shows("当前还未进行店铺认证，认证后继续发单")
        tap("立即认证")
        shows("完善店铺信息", "请填写与店招一致的名称")

        fillShopExceptPhotos(phone)
        val photos = listOf(shopPhoto(0, true), shopPhoto(1, false), shopPhoto(2, true), shopPhoto(3, false))
        // The token is read before submitting, so it can be compared after the token flush the
        // submission triggers.
        val token = Account.userToken
        tap("提交审核")
        run.waitUntil { run.top.javaClass.simpleName == "MainActivity" }

        val m = backend.merchant(phone)!!
        val s = m.shop
        // After submission the merchant is in review (0); a shop that was never submitted stays at
        // -1, as shopInfoIsRefusedUntilComplete checks.
        assertEquals(0, m.authStatus)
        assertEquals(listOf("青梧便利店", "1楼101", "王青", phone, "1", "锦程商务中心", "广东省深圳市福田区益田路201号锦程商务中心", "440304"),
            listOf(s.name, s.room, s.realname, s.phone, s.type, s.title, s.address, s.regionCode))
        assertEquals(22.5398, s.locationLat, 1e-6)
        // The fileIds are listed in slot order 0 to 3, matching the order of the photos taken
        // above.
        listOf(s.businessLicense, s.infoFirst, s.infoSecond, s.infoThird).forEachIndexed { i, id -> assertArrayEquals(photos[i], backend.files[id]!!.bytes) }
        assertTrue(backend.log().any { "token/flush" in it })
        assertNotEquals(token, Account.userToken)
        shows("店铺信息审核中，通过后可进行发单")
        tap("地址簿")
        shows("店铺信息审核中", "确定")
        assertFalse("稍后认证" in run.texts())
        tap("确定")

        // Approval goes straight to the backend; the app only learns of it when it reads the user
        // again.
        AppRun.call("GET", "admin/shop/approve?phone=$phone")
        run.click("我的卡券") // back from another screen, Home reads the user again
        run.top.finish()
        run.idle()
        shows("锦程商务中心", "青梧便利店  $phone")
    }

    @Test
    fun job16PlacesNearTheFixByKeywordAndSavedAddressesArePicked() {
        val token = start("13800080012", certified = true)
        val saved = AppRun.call("POST", "order/addressShipping/updateAddressShipping", mapOf("name" to "李雷", "phone" to "13900001111",
            "title" to "翠竹园", "room" to "3栋502", "address" to "广东省深圳市福田区民田路166号", "locationLat" to 22.5447, "locationLng" to 114.0532), token)
        shows("青梧大厦")
        run.click("地址簿")
        shows("翠竹园", "李雷 13900001111")
        tap("翠竹园")
        assertEquals(CreateOrderActivity::class.java, run.top.javaClass)
        val picked = run.top.intent.getSerializableExtra("extra_shipping_data") as AddressDeliverVo
        // The picked address must be the one saved through the API, matched by the id the save
        // returned.
        assertEquals((saved["data"] as Map<*, *>)["id"], picked.id)
        run.top.finish()
        run.idle()

        run.click("地址簿")
        run.click("附近位置")
        run.waitUntil { "当前位置" in run.texts() }
        // filter then distinct keeps the first appearance of each name, so a place shown twice
        // still yields one entry in screen order.
        val near = run.texts().filter { it in listOf("青梧大厦", "锦程商务中心", "翠竹园", "安澜大厦") }.distinct()
        assertEquals(listOf("青梧大厦", "锦程商务中心", "翠竹园", "安澜大厦"), near) // nearest first
        fill("搜索地址", "便利店")
        shows("福景便利店", "深圳市福田区益田路188号")
        tap("福景便利店")
        run.waitUntil { run.top.intent.getStringExtra("fragment") == AddShippingFragment::class.java.canonicalName }
        val place = run.top.intent.getBundleExtra("bundle")!!.getSerializable("extra_location_data") as LocationData
        assertEquals(listOf("福景便利店", "深圳市", "440304", "188号"), listOf(place.aoiName, place.city, place.adCode, place.streetNum))
        assertEquals(22.5383, place.latitude, 1e-6)
        shows("福景便利店", "广东省深圳市福田区益田路188号福景便利店")
    }

    @Test
    fun job17RecipientGoesOnToCreateOrder() {
        start("13800080013", certified = true)
        shows("青梧大厦")
        tap("送到哪里去？")
        tap("点击选择地址")
        run.waitUntil { "锦程商务中心" in run.texts() }
        tap("锦程商务中心")
        shows("锦程商务中心", "广东省深圳市福田区益田路201号锦程商务中心")
        fill("门牌号，例：1号楼2单元301室", "2楼")
        fill("联系人姓名", "韩梅梅")
        fill("联系电话", "13900002222")
        fill("分机号(选填)", "123")
        tap("确定")
        assertEquals(CreateOrderActivity::class.java, run.top.javaClass)
        val to = run.top.intent.getSerializableExtra("extra_shipping_data") as AddressDeliverVo
        assertEquals(listOf("锦程商务中心", "2楼", "韩梅梅", "13900002222", "123"), listOf(to.title, to.room, to.name, to.phone, to.phoneNo))
        assertEquals(22.5398, to.locationLat, 1e-6)
        // Delivery opens order creation with type 0, unlike the pickup book's 1.
        assertEquals(0, run.top.intent.getIntExtra("extra_order_type", -1))
        shows("锦程商务中心 2楼", "韩梅梅 13900002222 转123")
    }

    @Test
    fun job18RecognisedTextFillsTheContactAndOffersPlaces() {
        start("13800080014", certified = true)
        shows("青梧大厦")
        tap("送到哪里去？")
        fill("粘贴整段地址，自动识别姓名、电话和地址", "张三 13800138000 广东省深圳市福田区益田路188号福景便利店 5楼502室")
        tap("识别")
        shows("确认地址信息", "益田路188号福景便利店", "5楼502室", "张三", "13800138000")
        tap("确认")
        shows("没有找到该地址", "您要找的是不是：", "福景便利店")
        tap("福景便利店")
        run.waitUntil { "没有找到该地址" !in run.texts() && "请稍候..." !in run.texts() }
        shows("福景便利店", "广东省深圳市福田区益田路188号福景便利店", "5楼502室", "张三", "13800138000")
        // Again: the reused sheet shows the address just recognised.
        fill("粘贴整段地址，自动识别姓名、电话和地址", "收货人：孙悟空 电话：13711112222 广东省深圳市福田区莲花路2006号紫荆苑 9栋1801")
        tap("识别")
        shows("确认地址信息", "莲花路2006号紫荆苑")
        tap("确认")
        shows("没有找到该地址", "紫荆苑")
        // windowed(2) pairs each text with the next; the text right after the heading must hold
        // the new recognised address, not the first one.
        assertTrue(run.texts().windowed(2).first { it[0] == "没有找到该地址" }[1].contains("莲花路2006号紫荆苑"))
        tap("紫荆苑")
        run.waitUntil { "没有找到该地址" !in run.texts() && "请稍候..." !in run.texts() }
        tap("确定")
        assertEquals(CreateOrderActivity::class.java, run.top.javaClass)
    }

    @Test
    fun job19UploadPutsThePhotoAndKeepsItsFileId() {
        start("13800080015", certified = false, Manifest.permission.CAMERA)
        settle("暂无店铺位置", "authentication/select")
        tap("完善店铺信息，为您提供更好的服务")
        shows("完善店铺信息")
        val bytes = shopPhoto(1, camera = true)
        // The fileId is read from the form's view model, where the finished upload left it.
        val id = fragment<CompleteFragment>().viewModel.shopInfo.get()!!.infoFirst!!
        assertArrayEquals(bytes, backend.files[id]!!.bytes)
        // An upload is expected to ask for a signature, store the bytes under the fileId and then
        // PUT them.
        assertTrue(backend.log().containsAll(listOf("GET /thirdparty/cos/put/sign -> 200", "file $id stored (${bytes.size} bytes)", "PUT /files/put -> 200")))
    }

    @Test
    fun job20SpeechDialogAndBarReachTheErrorPathAndResultsMerge() {
        start("13800080016", certified = true, Manifest.permission.RECORD_AUDIO)
        shows("青梧大厦")
        tap("送到哪里去？")
        tap("语音输入")
        shows("语音识别地址", "按住说话")
        press(textView("按住说话"), MotionEvent.ACTION_DOWN)
        // With no recording device, pressing the dialog's button ends in this error toast.
        assertEquals("录制失败, 录音失败，没有可用的录音设备", toast())
        run.top.onBackPressed()
        run.idle()

        val bar = run.view<View>(R.id.tv_press_view)
        val toasts = ShadowToast.shownToastCount()
        press(bar, MotionEvent.ACTION_DOWN)
        assertTrue("手指上滑，取消发送" in run.texts())
        // Pressing the bar must show exactly one toast, so the count rises by one.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        press(bar, MotionEvent.ACTION_UP)
        assertFalse("手指上滑，取消发送" in run.texts())

        // Dynamic correction: sn 2 replaces sn 1 (rg [1,1]), sn 3 appends.
        val vm = fragment<AddShippingFragment>().viewModel
        // sn 1 appends "福田".
        vm.appendVoiceResult("""{"sn":1,"ls":false,"pgs":"apd","ws":[{"cw":[{"w":"福田"}]}]}""")
        // sn 2 replaces result range 1 to 1, so sn 1's "福田" becomes "福田区".
        vm.appendVoiceResult("""{"sn":2,"ls":false,"pgs":"rpl","rg":[1,1],"ws":[{"cw":[{"w":"福田"}]},{"cw":[{"w":"区"}]}]}""")
        // sn 3 appends "益田路", giving "福田区益田路".
        vm.appendVoiceResult("""{"sn":3,"ls":true,"pgs":"apd","ws":[{"cw":[{"w":"益田路"}]}]}""")
        run.idle()
        assertTrue("福田区益田路" in run.texts())

        // A microphone that hears words: the dialog puts them after the text typed first.
        System.setProperty("iflytek.speech", "福田区彩田路3069号")
        // The typed text comes first; the heard phrase is appended after it.
        fill("粘贴整段地址，自动识别姓名、电话和地址", "深圳市")
        tap("语音输入")
        press(textView("按住说话"), MotionEvent.ACTION_DOWN)
        press(textView("按住说话"), MotionEvent.ACTION_UP)
        run.top.onBackPressed()
        run.idle()
        assertEquals("深圳市福田区彩田路3069号", run.view<EditText>(R.id.addresEditText).text.toString())
    }

    @Test
    fun shopInfoIsRefusedUntilComplete() {
        val phone = "13800080017"
        start(phone, certified = false, Manifest.permission.CAMERA)
        settle("暂无店铺位置", "authentication/select")
        tap("完善店铺信息，为您提供更好的服务")
        shows("完善店铺信息")
        fillShopExceptPhotos("1380008")
        shopPhoto(1, false)
        shopPhoto(2, false)
        // With the in-hand ID photo still missing, submit stays disabled.
        assertFalse(textView("提交审核").isEnabled) // the ID in hand is missing
        shopPhoto(3, false)
        val sent = backend.log().size
        tap("提交审核") // the licence is not required, the phone is checked on submit
        // A seven-digit phone is refused only on submit, with a toast and no request to the
        // backend.
        assertEquals("请填写正确的手机号", toast())
        assertFalse(backend.log().drop(sent).any { "updateStoreManager" in it })
        // The refused submission leaves the merchant unsubmitted at -1.
        assertEquals(-1, backend.merchant(phone)!!.authStatus)
    }

    @Test
    fun rejectedShopLoadsItsInfoAndAsksBeforeResubmitting() {
        val phone = "13800080020"
        AppRun.certifiedShop(phone)
        AppRun.call("GET", "admin/shop/reject?phone=$phone")
        start(phone, certified = false)
        settle("暂无店铺位置", "authentication/select")
        tap("完善店铺信息，为您提供更好的服务")
        // A rejected shop's form loads its saved values instead of the blank form of a first fill.
        shows("青梧便利店", "便利店", "青梧大厦", "1楼101", phone, "王青") // kept, not blanked as on a first fill
        input("1楼101", "1楼102")
        tap("提交审核")
        shows("重新审核期间不能进行发单等操作, 是否继续提交信息审核?")
        tap("立即提交")
        run.waitUntil { run.top.javaClass.simpleName == "MainActivity" }
        assertEquals(0, backend.merchant(phone)!!.authStatus)
        assertEquals("1楼102", backend.merchant(phone)!!.shop.room)
    }

    @Test
    fun recipientChecksPhoneAndExtension() {
        start("13800080018", certified = true)
        shows("青梧大厦")
        tap("送到哪里去？")
        tap("点击选择地址")
        run.waitUntil { "翠竹园" in run.texts() }
        tap("翠竹园")
        run.waitUntil { run.top !is SelectAddressActivity && "请稍候..." !in run.texts() }
        fill("门牌号，例：1号楼2单元301室", "3栋")
        fill("联系人姓名", "韩梅梅")
        fill("联系电话", "1390000222")
        // A ten-digit phone keeps confirm disabled; the eleven-digit number below enables it.
        assertFalse(textView("确定").isEnabled)
        fill("联系电话", "13900002222")
        fill("分机号(选填)", "12")
        tap("确定")
        // A two-digit extension is refused with a toast, and the form stays open; an empty
        // extension is accepted below.
        assertEquals("分机号长度有误", toast())
        assertEquals(AddShippingFragment::class.java.canonicalName, run.top.intent.getStringExtra("fragment"))
        fill("分机号(选填)", "")
        tap("确定")
        assertEquals(CreateOrderActivity::class.java, run.top.javaClass)
    }

    @Test
    fun addressInputFromClipboardAndItsFailures() {
        start("13800080019", certified = true, Manifest.permission.CAMERA)
        shows("青梧大厦")
        ClipboardUtils.copyText("李四 13700137000 深圳市福田区红荔路1001号枫林小区 2栋301")
        tap("送到哪里去？")
        shows("确认地址信息", "红荔路1001号枫林小区", "2栋301", "李四", "13700137000")
        // The app empties the clipboard after recognising its text, so the same text is not
        // offered twice.
        assertEquals("", ClipboardUtils.getText().toString())
        tap("取消")

        fill("粘贴整段地址，自动识别姓名、电话和地址", "你好")
        tap("识别")
        // Waits because the toast appears only after the backend answers the recognition request.
        run.waitUntil { toast() == "地址不够详细，获取不到精确地址" }
        tap("图片识别")
        tap("拍照")
        answerPhoto()
        run.waitUntil { toast() == "暂不支持图片识别，请粘贴地址文字识别" }
        // The backend answers image recognition with 500, which the app turns into the toast
        // above.
        assertTrue(backend.log().any { it.startsWith("POST /thirdparty/baidu/getAddressRecognitionImage -> 500") })

        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        tap("语音输入")
        val asked = shadowOf(run.top).lastRequestedPermission
        // The denied answer is delivered by hand to the permission request the activity made.
        run.top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        run.idle()
        shows("开启录音权限才能使用语音识别功能!")
        tap("去开启")
        // Choosing to enable the permission opens the app's system settings page, recorded as an
        // external intent.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, run.external.last().action)
    }
}
