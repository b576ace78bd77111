/*
 * Wraps calls to PlatformService for dictionary lists, cancel reasons, feedback and version
 * checks, returning each call inside networkFlow as a Flow of BaseResponse. The only state is the
 * injected service. Both feedback methods build a string map of form fields and send it to the
 * same feedback endpoint.
 */
package com.valdeto.businessclient.data.repositories

import com.valdeto.businessclient.api.PlatformService
import com.valdeto.businessclient.base.VersionBean
import com.valdeto.businessclient.bean.DictSimpleItemBean
import com.valdeto.lib.ext.networkFlow
import com.valdeto.lib.http.BaseResponse
import kotlinx.coroutines.flow.Flow

class DictRepository(
    private val platformService: PlatformService
) {
    /**
     * 查询所有店铺类型
     */
    fun getAllShopType(): Flow<BaseResponse<List<DictSimpleItemBean>>> {
        return networkFlow {
            // Called with no argument, so the dictionary type comes from the service method's
            // default.
            platformService.getRelationDictionaryByDictType()
        }
    }

    /**
     * 查询所有物品种类
     */
    fun getAllGoodsType(): Flow<BaseResponse<List<DictSimpleItemBean>>> {
        return networkFlow {
            // Same endpoint as above, but with a fixed dictionary-type literal in place of the
            // default.
            platformService.getRelationDictionaryByDictType("物品种类父字典")
        }
    }

    /**
     * 取消原因
     */
    fun getCancelReason(
        status:Int,
    ): Flow<BaseResponse<List<DictSimpleItemBean>>> {
        return networkFlow {
            platformService.getRelationDictionaryQxyy(status)
        }
    }

    /**
     * 提交反馈
     */
    fun feedback(
        content: String,
        contact: String,
        type:Int,

    ): Flow<BaseResponse<Any>> {
        return networkFlow {
            // Every map value is a String, so type is converted; type 3 is sent as "3".
            val param = mapOf(
                "feedback" to content,
                "phone" to contact,
                "type" to type.toString()
            )
            platformService.feedback(param)
        }
    }

    /**
     * 骑手反馈，附带订单号
     */
    fun feedbackDeliveryman(
        content: String,
        contact: String,
        type:Int,
        orderId:String

    ): Flow<BaseResponse<Any>> {
        return networkFlow {
            // Differs from feedback only by adding orderId under the "remark" key.
            val param = mapOf(
                "feedback" to content,
                "phone" to contact,
                "remark" to orderId,
                "type" to type.toString()
            )
            platformService.feedback(param)
        }
    }
    /**
     * 检查版本更新
     */
    fun checkUpgrade(
        version: Int
    ): Flow<BaseResponse<VersionBean>> {
        return networkFlow {
            // The caller's version is sent together with the fixed second argument 2.
            platformService.checkVersion(version, 2)
        }
    }
}
