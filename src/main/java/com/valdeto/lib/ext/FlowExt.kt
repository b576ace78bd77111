package com.valdeto.lib.ext

import com.blankj.utilcode.util.ToastUtils
import com.valdeto.lib.http.BaseResponse
import com.valdeto.lib.http.ExceptionHandle
import com.valdeto.lib.http.ResponseThrowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 请求结果过滤，判断请求服务器请求结果，剔除世纪实体数据
 */
inline fun <T> networkFlow(crossinline block: suspend () -> T): Flow<T> = flow {
    try {
        emit(block())
    } catch (e: Exception) {
        throw ExceptionHandle.handleException(e)
    }
}.flowOn(Dispatchers.IO).catch { e ->
    if (e.message.isNullOrEmpty()) return@catch
    //这里都是异常
    if (e is ResponseThrowable) {
        // This catch runs after flowOn, in the collector's context. Code UNKNOWN (1000), empty
        // messages and other error types end the flow silently, with nothing emitted.
        when (e.code) {
            //请求异常，判断做的具体处理 如：退出登录，或者根本不作处理，自己页面处理
            ExceptionHandle.UNKNOWN -> return@catch
            else -> {//统一异常提示
                ToastUtils.showShort(e.msg)
            }
        }
    }
}

/**
 * 流程数据不一致性处理， 将 BaseResponse 两层结构降为可用的一层结构
 */
inline fun <T> networkFlowBody(crossinline block: suspend () -> BaseResponse<T>): Flow<T> =
    flow {
        try {
            val response = block()
            // Null data counts as a failure even when isOk() is true.
            if (response.isOk() && response.data != null) {
                emit(response.data!!)
            } else {
                //抛出主动定义的异常给 catch 处理
                throw ResponseThrowable(response.msg, response.code)
            }
        } catch (e: ResponseThrowable) {
            // Caught first so a failed response keeps its code and message rather than being
            // re-wrapped below.
            throw e
        } catch (e: Exception) {
            throw ExceptionHandle.handleException(e)
        }
    }.flowOn(Dispatchers.IO).catch {e->
        if (e.message.isNullOrEmpty()) return@catch
        //这里都是异常
        if (e is ResponseThrowable) {
            // Same rules as in networkFlow.
            when (e.code) {
                //请求异常，判断做的具体处理 如：退出登录，或者根本不作处理，自己页面处理
                ExceptionHandle.UNKNOWN -> return@catch
                else -> {//统一异常提示
                    ToastUtils.showShort(e.msg)
                }
            }
        }
    }
