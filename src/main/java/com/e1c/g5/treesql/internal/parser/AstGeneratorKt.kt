/*
 * A single-whitespace regex, and a helper gathering non-null sequence elements into a mutable
 * list.
 */
@file:JvmName("AstGeneratorKt")

package com.e1c.g5.treesql.internal.parser

import java.util.regex.Pattern

internal val WS_PATTERN: Pattern = Pattern.compile("\\s")

internal fun <T : Any> Sequence<T?>.toNotNullMutableList(): MutableList<T> =
    filterNotNull().toMutableList()
