/*
 * Converts Length to and from a plain Int, where 0 stands for Unlimited.
 */
@file:JvmName("LengthKt")

package com.e1c.g5.datalayer.typemirrors

fun lengthToInt(length: Length): Int = when(length) {
    is Length.Limited -> length.value
    is Length.Unlimited -> 0
}

fun intToLength(length: Int, fixed: Boolean): Length =
    if (length == 0) {
        // A fixed zero is rejected, since 0 can only mean Unlimited.
        require(!fixed)
        Length.Unlimited
    } else {
        Length.Limited.create(length, fixed)
    }

/**
 * Receiver form of [lengthToInt].
 */
@JvmName("lengthOf")
fun Length.lengthToInt(): Int = lengthToInt(this)
