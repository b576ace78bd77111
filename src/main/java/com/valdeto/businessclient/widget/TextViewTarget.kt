/*
 * Glide target that puts the loaded drawable into one compound-drawable slot of a TextView, chosen
 * by gravity, tinted with the text colours and optionally sized to a fixed square. Results,
 * failures and clears all end in setDrawable, which keeps the other three slots as they are.
 * Animated drawables are started once set and stopped when the request is cleared. Builder
 * supplies the defaults: start slot, intrinsic size and 5dp padding.
 */
package com.valdeto.businessclient.widget

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.valdeto.lib.ext.dp

class TextViewTarget(
    textView: TextView,
    val iconSize: Int,
    val gravity: Int,
    val padding: Int,
) : CustomViewTarget<TextView, Drawable>(textView), Transition.ViewAdapter {

    private var animatable: Animatable? = null

    /**
     * Drops the tracked animation, then shows the error drawable without starting it.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        setResourceInternal(null)
        setResource(errorDrawable)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // A transition that returns true has already set the drawable through setDrawable, so only
        // the animation still needs starting.
        if (transition == null || !transition.transition(resource, this)) {
            setResourceInternal(resource)
        } else {
            maybeUpdateAnimatable(resource)
        }
    }

    private fun setResourceInternal(resource: Drawable?) {
        // Order matters here. Set the resource first to make sure that the Drawable has a valid and
        // non-null Callback before starting it.
        setResource(resource)
        maybeUpdateAnimatable(resource)
    }

    private fun maybeUpdateAnimatable(resource: Drawable?) {
        if (resource is Animatable) {
            animatable = resource
            resource.start()
        } else {
            animatable = null
        }
    }

    protected fun setResource(resource: Drawable?) {
        setDrawable(resource)
    }

    override fun getCurrentDrawable(): Drawable? {
        // Slots follow the relative order start, top, end, bottom, so LEFT and RIGHT map to start
        // and end and any other gravity falls back to start; transitions such as a crossfade read
        // this slot as the image to fade from.
        val index = when (gravity) {
            Gravity.LEFT, Gravity.START -> {
                0
            }
            Gravity.TOP -> {
                1
            }
            Gravity.RIGHT, Gravity.END -> {
                2
            }
            Gravity.BOTTOM -> {
                3
            }
            else -> {
                0
            }
        }
        return TextViewCompat.getCompoundDrawablesRelative(view).getOrNull(index)
    }

    override fun setDrawable(drawable: Drawable?) {
        val index = when (gravity) {
            Gravity.LEFT, Gravity.START -> {
                0
            }
            Gravity.TOP -> {
                1
            }
            Gravity.RIGHT, Gravity.END -> {
                2
            }
            Gravity.BOTTOM -> {
                3
            }
            else -> {
                0
            }
        }
        // A fixed size needs explicit bounds because setCompoundDrawablesRelative uses bounds as
        // given; with iconSize 0 the intrinsic-bounds setter below sizes every slot instead.
        if (iconSize > 0) {
            drawable?.setBounds(0, 0, iconSize, iconSize)
        }
        drawable?.let {
            // Tinting with the TextView's colour list makes the icon follow the text colour
            // states.
            val textColors = view.textColors
            DrawableCompat.setTintList(it, textColors)
        }

        // Drawables already in the other slots are read back and passed through unchanged.
        val drawables = TextViewCompat.getCompoundDrawablesRelative(view)
        val start = if (index == 0) drawable else drawables[0]
        val top = if (index == 1) drawable else drawables[1]
        val end = if (index == 2) drawable else drawables[2]
        val bottom = if (index == 3) drawable else drawables[3]
        // A padding of 0 or less leaves the view's current compoundDrawablePadding.
        if (padding > 0) {
            view.compoundDrawablePadding = padding
        }
        if (iconSize > 0) {
            TextViewCompat.setCompoundDrawablesRelative(view, start, top, end, bottom)
        } else {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(view, start, top, end, bottom)
        }
    }

    /**
     * The placeholder replaces the shown drawable when the request is cleared.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        animatable?.stop()
        setResourceInternal(placeholder)
    }

    class Builder(val textView: TextView) {
        private var iconSize: Int = 0
        private var gravity: Int = Gravity.START
        private var padding = 5.dp

        fun setGravity(gravity: Int) : Builder {
            this.gravity = gravity
            return this
        }

        fun setIconSize(iconSize: Int): Builder {
            this.iconSize = iconSize
            return this
        }

        fun setDrawablePadding(padding: Int) : Builder {
            this.padding = padding
            return this
        }

        fun build() : TextViewTarget {
            return TextViewTarget(textView, iconSize, gravity,padding)
        }
    }
}
