/*
 * Pairs a field with a field of the same name taken from a second list.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

internal class FieldPairFinder(
  private val fields2: List<QueryLiteralBinder.ValueBasedSourceFieldData>,
) : (QueryLiteralBinder.ValueBasedSourceFieldData) -> Pair<QueryLiteralBinder.ValueBasedSourceFieldData, QueryLiteralBinder.ValueBasedSourceFieldData>? {

  /**
   * Compares nameTerm values for equality; only the first match counts. Example: with fields2
   * named [a, b, a], field a pairs with index 0. Returns null when nothing matches.
   */
  override fun invoke(
    field1: QueryLiteralBinder.ValueBasedSourceFieldData,
  ): Pair<QueryLiteralBinder.ValueBasedSourceFieldData, QueryLiteralBinder.ValueBasedSourceFieldData>? =
    fields2
      .firstOrNull { it.nameTerm == field1.nameTerm }
      ?.let { field1 to it }
}
