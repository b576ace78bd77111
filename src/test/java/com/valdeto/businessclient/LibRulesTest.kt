package com.valdeto.businessclient

import com.squareup.moshi.JsonDataException
import com.valdeto.businessclient.bean.UserBean
import com.valdeto.lib.ext.networkFlowBody
import com.valdeto.lib.http.BaseResponse
import com.valdeto.lib.http.ExceptionHandle
import com.valdeto.lib.http.ResponseThrowable
import com.valdeto.lib.utils.MoshiUtils
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException

/** The rules of the response envelope and the error mapping that every network call rests on. */
@RunWith(RobolectricTestRunner::class)
class LibRulesTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun envelopeSucceedsOnlyOnCode200AndWithData() = runBlocking {
        assertTrue(BaseResponse(200, "", 1).isOk())
        assertFalse(BaseResponse(201, "余额不足", null).isOk)
        // networkFlowBody emits the data of a success, and turns a failure or a success without
        // data into a toast of the server's message with nothing emitted.
        assertEquals(listOf(7), networkFlowBody { BaseResponse(200, "", 7) }.toList())
        assertEquals(emptyList<Int>(), networkFlowBody { BaseResponse<Int>(500, "验证码错误", null) }.toList())
        assertEquals("验证码错误", AppRun.lastToast())
        assertEquals(emptyList<Int>(), networkFlowBody { BaseResponse<Int>(200, "无数据", null) }.toList())
        assertEquals("无数据", AppRun.lastToast())
    }

    @Test
    fun failuresMapToCodesAndMessages() {
        val http401 = HttpException(Response.error<Any>(401, "".toResponseBody()))
        assertEquals(401, ExceptionHandle.handleException(http401).code)
        assertEquals(ExceptionHandle.NETWORK_ERROR, ExceptionHandle.handleException(ConnectException()).code)
        assertEquals(ExceptionHandle.TIMEOUT_ERROR, ExceptionHandle.handleException(SocketTimeoutException()).code)
        assertEquals(ExceptionHandle.PARSE_ERROR, ExceptionHandle.handleException(JsonDataException()).code)
        assertEquals(ExceptionHandle.UNKNOWN, ExceptionHandle.handleException(IllegalStateException()).code)
        val own = ResponseThrowable("验证码错误", 500)
        assertSame(own, ExceptionHandle.handleException(own))
        // Nothing to show for an unknown failure: networkFlow stays silent on 1000 and toasts the rest.
        assertEquals("请求失败(500)", ResponseThrowable("", 500).msg)
    }

    @Test
    fun storedLoginParsesBackOrIsAbsent() {
        // Account reads a missing login as "" and a broken one must not crash the start.
        assertNull(MoshiUtils.fromJson(UserBean::class.java, ""))
        assertNull(MoshiUtils.fromJson(UserBean::class.java, "{"))
    }
}
