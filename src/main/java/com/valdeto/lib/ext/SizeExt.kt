@file:JvmName("SizeExt")

package com.valdeto.lib.ext

import android.content.res.Resources
import android.util.TypedValue

// Conversions use the system display metrics, so they need no Context.
private fun toPx(unit: Int, value: Float) =
    TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics)

/** dp to px, rounded. */
val Int.dp: Int
    @JvmName("dpToPx") get() = (toPx(TypedValue.COMPLEX_UNIT_DIP, toFloat()) + 0.5f).toInt()

/** sp to px, rounded. */
val Int.sp: Int
    @JvmName("spToPx") get() = (toPx(TypedValue.COMPLEX_UNIT_SP, toFloat()) + 0.5f).toInt()

/** sp to px. */
val Float.sp: Float
    get() = toPx(TypedValue.COMPLEX_UNIT_SP, this)

fun getDp(value: Int): Int = value.dp

@JvmName("intGetDp")
fun Int.getDp(): Int = dp

fun getSp(value: Int): Int = value.sp
