package com.valdeto.lib.binding.viewadapter.image

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object ViewAdapter {

    /** Loads url with Glide; placeholder shows while loading and when url is null, empty or fails. */
    @JvmStatic
    @BindingAdapter(value = ["url", "placeholder"], requireAll = false)
    fun setImageUrl(imageView: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /** Same as setImageUrl for a content or file Uri. */
    @JvmStatic
    @BindingAdapter(value = ["uri", "placeholder"], requireAll = false)
    fun setImageUri(imageView: ImageView, uri: Uri?, placeholder: Drawable?) {
        Glide.with(imageView).load(uri).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
