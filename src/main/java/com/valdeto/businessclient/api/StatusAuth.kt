/*
 * Maps review state codes 0, 1 and 2 to their labels.
 */
package com.valdeto.businessclient.api

/*
 *状态分类
 */
enum class StatusAuth(var desc: String = "", var state: Int) {

    REVIEW("审核中", 0),
    AUTHED("审核通过", 1),
    REJECT("审核拒绝", 2),
}
