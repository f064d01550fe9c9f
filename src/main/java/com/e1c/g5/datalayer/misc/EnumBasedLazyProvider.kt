/*
 * Caches one lazily built value per enum constant in an atomic array slot indexed by ordinal, with
 * the array sized from the constant count. On a miss, get runs initBlock and publishes the result
 * with compareAndSet, so racing threads may each run initBlock but all return the first stored
 * value.
 */
package com.e1c.g5.datalayer.misc

import java.util.concurrent.atomic.AtomicReferenceArray

class EnumBasedLazyProvider<TEnum : Enum<TEnum>, TValue : Any>(
  enumClass: Class<out TEnum>,
  private val initBlock: (TEnum) -> TValue
) {
  companion object {
    inline fun <reified TEnum : Enum<TEnum>, TValue : Any> create(noinline initBlock: (TEnum) -> TValue): EnumBasedLazyProvider<TEnum, TValue> {
      return EnumBasedLazyProvider(TEnum::class.java, initBlock)
    }
  }

  private val values = AtomicReferenceArray<TValue>(enumClass.enumConstants.size)

  fun get(enumValue: TEnum): TValue {
    val ordinal = enumValue.ordinal
    val result = values[ordinal]
    if (result != null) {
      return result
    }
    val newValue = initBlock(enumValue)
    // if another thread stored a value first, that value wins
    return if (values.compareAndSet(ordinal, null, newValue))
      newValue
    else
      values[ordinal]!!
  }
}
