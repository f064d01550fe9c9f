/*
 * Holds a parameter's expression text, its type, its value, and two ints named start and length.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5rt.utils.common.collections.Pair
import com.e1c.g5rt.xbsl.language.model.TypeInfo

class RawParameterInfo(
  val expressionText: String,
  val type: TypeInfo,
  val value: Any?,
  val startAndLength: Pair<Int, Int>,
)
