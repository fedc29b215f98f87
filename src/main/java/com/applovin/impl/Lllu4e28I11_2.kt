/*
 * IL1Iii throws if the sequence or function is null, naming the failing parameter, then returns
 * the sequence's iterator; ILil passes tag and prefix joined with value to oc.d.
 */
@file:JvmName("Lllu4e28I11_2")

package com.applovin.impl

import kotlin.jvm.internal.Intrinsics

fun IL1Iii(sequence: Sequence<*>?, sequenceName: String?, function: Function1<*, *>?, functionName: String?): Iterator<*> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}

fun ILil(prefix: String?, value: Int, tag: String?) {
    oc.d(tag, prefix + value)
}
