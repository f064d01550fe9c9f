/*
 * Derives a view's standard name by prefixing the parameter with &.
 */
@file:JvmName("ValueBasedSourceViewKt")

package com.e1c.g5.treesql.customsource

import com.e1c.g5rt.types.utils.QNames

fun getValueBasedViewName(parameterName: String): QNames = QNames.inStd("&$parameterName")
