package com.valdeto.businessclient.base

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * 自定义 Glide 配置
 */
@GlideModule
class MyGlideModule : AppGlideModule()
