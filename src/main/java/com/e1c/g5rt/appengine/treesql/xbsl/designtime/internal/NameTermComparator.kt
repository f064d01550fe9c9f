/*
 * Orders value-based source fields by nameTerm.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import kotlin.comparisons.compareValues

internal class NameTermComparator<T : Comparable<T>> : Comparator<QueryLiteralBinder.ValueBasedSourceFieldData> {

  /**
   * compareValues sorts a null nameTerm before any non-null one; the cast to T is unchecked.
   */
  override fun compare(
    a: QueryLiteralBinder.ValueBasedSourceFieldData,
    b: QueryLiteralBinder.ValueBasedSourceFieldData,
  ): Int = compareValues(a.nameTerm as T, b.nameTerm as T)
}
