/*
 * Wraps a computed value that may be null, reported through isNull.
 */
package com.e1c.g5.treesql.internal.lang.computation

/**
 * Содержит (опциональное) вычисленное значение
 */
data class ComputedValue<out TMain>(val value: TMain?) {
  val isNull: Boolean get() = value == null

  /**
   * Null stays null; otherwise an unchecked cast.
   */
  @Suppress("UNCHECKED_CAST")
  inline fun <reified TTarget> cast() = if (value == null) ComputedValue(null) else ComputedValue(value as TTarget)
}
