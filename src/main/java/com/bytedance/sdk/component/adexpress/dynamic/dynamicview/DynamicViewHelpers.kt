/*
 * Small helpers: one compares a widget's nc().Sg() string with a given one, counting two nulls as
 * equal; one appends an exception message to a builder and passes the text to o0.b; one
 * null-checks three named parameters.
 */
@file:JvmName("DynamicViewHelpers")

package com.bytedance.sdk.component.adexpress.dynamic.dynamicview

import android.text.TextUtils
import com.bytedance.sdk.component.adexpress.dynamic.AlY.qsH
import com.mbridge.msdk.foundation.tools.o0
import kotlin.jvm.internal.Intrinsics

fun hasValuesType(widget: qsH, str: String?): Boolean {
    return TextUtils.equals(widget.nc().Sg(), str)
}

fun appendMessageAndLog(exception: Exception, builder: StringBuilder, tag: String?) {
    builder.append(exception.message)
    o0.b(tag, builder.toString())
}

/**
 * Checks run first to third, so the exception names the first null parameter.
 */
fun checkNotNullParameters(first: String?, firstName: String?, second: String?, secondName: String?, third: String?, thirdName: String?) {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
}
