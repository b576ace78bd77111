// Stand-in for the app's REST backend: UserService, PlatformService and FileService endpoints
// (accounts, SMS codes, tokens, shop certification, dictionaries, version, feedback, files, push binding,
// address recognition).
package com.valdeto.backend

internal val PHONE = Regex("1[3-9]\\d{9}")
private const val DAY = 24 * 3600_000L
private const val TOKEN_TTL = 30 * DAY

internal fun Backend.userRoutes() {
    fun sendSms(purpose: String, phone: String): Boolean {
        if (!PHONE.matches(phone)) throw Fail(500, "请输入正确的手机号")
        // The code is only written to the log; no text message is sent to the phone.
        val code = (100000 + rnd.nextInt(900000)).toString()
        sms["$purpose:$phone"] = code to now() + 5 * 60_000
        log("SMS to $phone: code $code")
        return true
    }
    fun checkSms(purpose: String, phone: String, code: String): Boolean {
        val e = sms["$purpose:$phone"]
        if (e == null || e.second < now() || e.first != code) return false
        sms.remove("$purpose:$phone")
        return true
    }
    fun userBean(m: Merchant, t: Token) = mapOf("expiration" to t.expiration, "expired" to false,
        "expiresIn" to ((t.expiration - now()) / 1000).toInt(), "id" to m.id, "jti" to t.jti, "nickname" to m.nickname,
        "phone" to m.phone, "tokenType" to "bearer", "value" to t.value)
    fun issue(m: Merchant): Token =
        Token(hex(32), m.id, hex(8) + "-" + hex(4), now() + TOKEN_TTL).also { tokens[it.value] = it }

    route("POST", "/user/user/login/code", true) { c -> sendSms("login", c.map().s("phone")) }
    route("POST", "/user/manager/code/login", true) { c ->
        val b = c.map()
        val phone = b.s("phone")
        if (!checkSms("login", phone, b.s("code"))) throw Fail(500, "验证码错误或已过期")
        val m = merchant(phone) ?: Merchant(nextId(), phone, now()).also {
            merchants[it.id] = it
            log("merchant registered: $phone (id ${it.id})")
        }
        userBean(m, issue(m))
    }
    route("POST", "/user/manager/login", true) { c ->
        val b = c.map()
        val m = merchant(b.s("phone")) ?: throw Fail(500, "账号未注册，请使用验证码登录")
        if (m.password.isEmpty()) throw Fail(500, "该账号未设置密码，请使用验证码登录")
        if (m.password != b.s("password")) throw Fail(500, "账号或密码错误")
        userBean(m, issue(m))
    }
    route("POST", "/user/user/phone/verify/code") { c ->
        val phone = c.map().s("phone")
        if (phone != c.m.phone) throw Fail(500, "手机号与当前账号不一致")
        sendSms("verify", phone)
    }
    route("POST", "/user/user/phone/verify") { c ->
        val b = c.map()
        val ok = b.s("phone") == c.m.phone && checkSms("verify", b.s("phone"), b.s("code"))
        if (ok) c.m.phoneVerifiedAt = now()
        Env(200, if (ok) "验证成功" else "验证码错误", ok)
    }
    route("POST", "/user/manager/password/update") { c ->
        val pwd = c.map().s("password")
        if (now() - c.m.phoneVerifiedAt > 10 * 60_000) throw Fail(500, "请先验证手机号")
        if (pwd.length !in 6..20) throw Fail(500, "密码长度需为6-20位")
        c.m.password = pwd
        c.m.phoneVerifiedAt = 0
        Env(200, "密码修改成功")
    }
    route("GET", "/user/user/token/flush") { c ->
        val t = issue(c.m)
        val u = userBean(c.m, t)
        mapOf("additionalInformation" to u, "expiration" to t.expiration, "expired" to false,
            "expiresIn" to u["expiresIn"], "tokenType" to "bearer", "value" to t.value)
    }
    route("GET", "/user/manager/get") { c ->
        val m = c.m
        mapOf("authentication" to (m.authStatus == 1), "balance" to m.balance.toString(), "createTime" to m.createTime,
            "deleteTime" to 0L, "genders" to "", "icon" to "", "iconUrl" to "", "id" to m.id, "nickname" to m.nickname,
            "openid" to "", "phone" to m.phone, "realname" to m.shop.realname,
            "regionCode" to (m.shop.regionCode.toIntOrNull() ?: 0), "storeId" to if (m.authStatus == -1) "" else m.id,
            "updateTime" to maxOf(m.createTime, m.authTime))
    }
    route("GET", "/user/authentication/select") { c ->
        val m = c.m
        if (m.authStatus == -1) null else mapOf("authType" to 1, "createTime" to m.authTime, "deleteTime" to 0L,
            "id" to m.authId, "infoFirst" to m.shop.infoFirst, "infoSecond" to m.shop.infoSecond,
            "infoThird" to m.shop.infoThird, "status" to m.authStatus, "subjectId" to m.id, "updateTime" to m.authTime)
    }
    route("GET", "/user/manager/getSupplementData") { c ->
        val s = c.m.shop
        s.copy(businessLicenseUrl = fileUrl(s.businessLicense), infoFirstUrl = fileUrl(s.infoFirst),
            infoSecondUrl = fileUrl(s.infoSecond), infoThirdUrl = fileUrl(s.infoThird))
    }
    route("POST", "/user/manager/updateStoreManager") { c ->
        val s = c.json(ShopInfoBean::class.java)
        val m = c.m
        val type = flatDict("店铺类型父字典").find { it.id == s.type }
        when {
            s.name.isBlank() -> throw Fail(500, "请填写店铺名称")
            !PHONE.matches(s.phone) -> throw Fail(500, "请填写正确的手机号")
            s.address.isBlank() || s.locationLat == 0.0 && s.locationLng == 0.0 -> throw Fail(500, "请选择店铺位置")
            s.room.isBlank() -> throw Fail(500, "请填写门牌号")
            type == null -> throw Fail(500, "请选择店铺类型")
            listOf(s.infoFirst, s.infoSecond, s.infoThird).any { fileUrl(it).isEmpty() } -> throw Fail(500, "请上传身份证照片")
            !s.businessLicense.isNullOrEmpty() && fileUrl(s.businessLicense).isEmpty() -> throw Fail(500, "营业执照照片无效")
        }
        m.shop = s.copy(id = m.id, managerId = m.id, typeStr = type!!.title, businessLicenseUrl = "", infoFirstUrl = "",
            infoSecondUrl = "", infoThirdUrl = "")
        m.authStatus = 0
        m.authTime = now()
        if (m.authId.isEmpty()) m.authId = nextId()
        log("shop of ${m.phone} submitted for review")
        Env(200, "提交成功，请等待审核")
    }

    route("GET", "/platform/apkVersion/checkVersion") { c ->
        if (version["type"] == c.qi("type") && (version["apkVersionNo"] as Int) > c.qi("apkVersionNo")) version
        else Env(200, "已是最新版本")
    }
    route("GET", "/platform/dict/getRelationDictionaryByDictType") { c ->
        seed.dicts[c.q("dictType")] ?: throw Fail(500, "字典不存在")
    }
    route("GET", "/platform/dict/getRelationDictionaryQxyy") { c ->
        val ids = seed.cancelReasonsByStatus[c.q("status")] ?: emptyList()
        listOf(Dict("取消原因", ids.map { Dict(seed.cancelReasons[it] ?: "", null, it, "") }, "qxyy", ""))
    }
    route("GET", "/platform/dict/getAllDictionaryByDictType") { c ->
        val roots = seed.dicts[c.q("dictType")] ?: throw Fail(500, "字典不存在")
        fun walk(d: Dict, parent: String, i: Int): List<Map<String, Any?>> = listOf(mapOf("createTime" to "",
            "deleteTime" to "", "dictLeaf" to d.list.isNullOrEmpty(), "dictName" to d.title, "dictStatus" to "1",
            "dictType" to c.q("dictType"), "dictValue" to (d.id ?: ""), "id" to (d.id ?: ""), "parentId" to parent,
            "sortId" to i, "updateTime" to "")) + (d.list ?: emptyList()).flatMapIndexed { j, k -> walk(k, d.id ?: "", j) }
        roots.flatMapIndexed { i, d -> walk(d, "0", i) }
    }
    for (who in listOf("manager", "deliveryman")) route("POST", "/platform/feedback/$who/create") { c ->
        val b = c.map()
        if (b.s("feedback").isBlank()) throw Fail(500, "请输入反馈内容")
        feedback.add(b + mapOf("from" to who, "managerId" to c.m.id, "createTime" to now()))
        log("feedback from ${c.m.phone} ($who): type ${b.s("type")} ${b.s("feedback")}")
        Env(200, "提交成功，感谢您的反馈")
    }

    // This returns an upload URL on this backend's own /files/put instead of a signed Tencent COS
    // URL. The upload is accepted only when its sig matches the random one stored in files.
    route("GET", "/thirdparty/cos/put/sign") { c ->
        val f = FileRec("f" + nextId(), hex(16), c.q("contentType").ifEmpty { "application/octet-stream" })
        files[f.id] = f
        "${baseUrl}files/put?key=${f.id}&sig=${f.sig}&fileId=${f.id}"
    }
    route("PUT", "/files/put", true) { c ->
        val f = files[c.q("key")]
        if (f == null || f.sig.isEmpty() || f.sig != c.q("sig")) Raw(403, "text/plain", "bad signature".toByteArray())
        else {
            f.bytes = c.body
            log("file ${f.id} stored (${c.body.size} bytes)")
            Raw(200, "text/plain", ByteArray(0))
        }
    }
    route("GET", "/files/*", true) { c ->
        val f = files[c.path.substringAfterLast('/')]
        val bytes = f?.bytes
        if (bytes == null) Raw(404, "text/plain", "not found".toByteArray()) else Raw(200, f.type, bytes)
    }
    route("GET", "/thirdparty/tpnsTokenBinding/tokenBinding") { c ->
        c.m.pushTokens.add(c.q("token"))
        log("push token bound for ${c.m.phone}: ${c.q("token")} platform ${c.q("platform")} brand ${c.q("brand")}")
        true
    }
    route("GET", "/thirdparty/tpnsTokenBinding/tokenUnBinding") { c -> c.m.pushTokens.remove(c.q("token")) }
    // recognize parses the text locally with regexes; no request goes to the Baidu address
    // recognition service that the path names.
    route("GET", "/thirdparty/baidu/getAddressRecognition") { c -> recognize(c.q("address")) }
    // Every image is rejected here, with a message asking for the address to be pasted as text.
    route("POST", "/thirdparty/baidu/getAddressRecognitionImage") {
        throw Fail(500, "暂不支持图片识别，请粘贴地址文字识别")
    }
}

internal fun Backend.flatDict(type: String): List<Dict> {
    fun flat(d: Dict): List<Dict> = listOf(d) + (d.list ?: emptyList()).flatMap { flat(it) }
    return (seed.dicts[type] ?: emptyList()).flatMap { root -> (root.list ?: emptyList()).flatMap { flat(it) } }
}

private val LABELS = Regex("(收货人|收件人|联系人|姓名|联系电话|手机号码|手机号|手机|电话|详细地址|所在地区|地址)[:：]?")
private val PHONE_IN_TEXT = Regex("(?<!\\d)(1[3-9]\\d{9})(?:\\s*(?:转|-)\\s*(\\d{1,6}))?(?!\\d)")
private val NAME = Regex("[\\u4e00-\\u9fa5]{2,4}")
private val PLACE_CHARS = Regex("[省市区县镇乡村路街道巷弄号楼栋室单元座园苑城场院厦店]")
private val ROOM = Regex("(?:[0-9A-Za-z]+(?:号楼|栋|幢|座|单元|层|楼|室))+[0-9A-Za-z-]*(?:室|号)?$")
private val REGION = Regex("^([\\u4e00-\\u9fa5]{2,7}?(?:省|自治区))?([\\u4e00-\\u9fa5]{2,6}?(?:市|自治州|地区|盟))?([\\u4e00-\\u9fa5]{1,6}?(?:区|县|旗|市))?")

/** Pulls name, phone (with extension), room and address out of pasted text; no geocoding here. */
internal fun Backend.recognize(text: String): AddressDeliverVo {
    var t = LABELS.replace(text, " ")
    val pm = PHONE_IN_TEXT.find(t)
    if (pm != null) t = t.replaceRange(pm.range, " ")
    val parts = t.split(Regex("[\\s,，;；、]+")).filter { it.isNotBlank() }
    val name = parts.firstOrNull { NAME.matches(it) && !PLACE_CHARS.containsMatchIn(it) } ?: ""
    val address = parts.filter { it != name }.joinToString(" ")
    if (pm == null && !PLACE_CHARS.containsMatchIn(address)) return AddressDeliverVo(code = 500, message = "未识别到电话或地址")
    val room = ROOM.find(address)
    val rest = (if (room != null) address.removeRange(room.range) else address).trim()
    val region = REGION.find(rest)!!
    val (province, city, district) = region.destructured
    val title = rest.substring(region.value.length).trim().ifEmpty { district.ifEmpty { city } }
    return AddressDeliverVo(id = "", name = name, phone = pm?.groupValues?.get(1) ?: "",
        phoneNo = pm?.groupValues?.get(2)?.ifEmpty { null }, room = room?.value ?: "", title = title,
        address = address, province = province.ifEmpty { if (city in listOf("北京市", "上海市", "天津市", "重庆市")) city else "" },
        city = city, district = district, nation = if (region.value.isEmpty()) "" else "中国", createTime = fmt(now()))
}
