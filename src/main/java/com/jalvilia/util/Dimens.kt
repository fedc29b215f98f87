package com.jalvilia.util

import android.content.Context

/** value in dp as whole pixels of this context's screen. */
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
