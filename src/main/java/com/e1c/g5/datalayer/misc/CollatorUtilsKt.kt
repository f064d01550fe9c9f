/*
 * Gives each caller its own clone of one shared ru_RU collator at SECONDARY strength, so no two
 * callers share the same mutable instance.
 */
@file:JvmName("CollatorUtilsKt")

package com.e1c.g5.datalayer.misc

import java.text.Collator
import java.util.Locale

fun createDefaultCollator(): Collator {
    return DEFAULT_COLLATOR.clone() as Collator
}

private val DEFAULT_COLLATOR = Collator.getInstance(Locale("ru", "RU"))!!.apply {
    strength = Collator.SECONDARY
}
