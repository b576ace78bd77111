/*
 * Holds a voucher as a Serializable value whose type and num stay mutable.
 */
package com.valdeto.businessclient.bean

import java.io.Serializable

//优惠券
data class VoucherBean(
   val amount:Int=0,
   val condition:Int=0,
   val deduction:String?="",
   val id:String="",
   val indateBegin:Long?=0,
   val indateEnd:Long?=0,
   val managerId:String?="",
   val orderId:String?="",
   var type:Int=0,
   var num:Int=0
): Serializable {
    /**
     * Divides amount by 100 as a float, so 250 gives 2.5.
     */
    fun dikou():Float{
        return amount/100f
    }
}
