/*
 * Holds one immutable APK version record, with its download file, version name and number, times,
 * force-update flag and update text.
 */
package com.valdeto.businessclient.base

data class VersionBean(
    val apkFileId: String,
    val apkFileUrl: String,
    val apkVersion: String,
    val apkVersionNo: Int,
    val createTime: Long,
    val deleteTime: Long,
    val forceUpdate: Boolean,
    val id: String,
    val type: Int,
    val updateContent: String,
    val updateTime: String
)
