/*
 * Merges two matched fields into one field that keeps a single name.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

internal object MergeFieldPair : (Pair<QueryLiteralBinder.ValueBasedSourceFieldData, QueryLiteralBinder.ValueBasedSourceFieldData>) -> QueryLiteralBinder.ValueBasedSourceFieldData {

  override fun invoke(
    pair: Pair<QueryLiteralBinder.ValueBasedSourceFieldData, QueryLiteralBinder.ValueBasedSourceFieldData>,
  ): QueryLiteralBinder.ValueBasedSourceFieldData {
    // Pairs built by FieldPairFinder share a nameTerm, so keeping field1's name loses nothing.
    val (field1, field2) = pair
    // The types of field1 and field2 are joined with +, with field1's types first.
    return QueryLiteralBinder.ValueBasedSourceFieldData(
      nameTerm = field1.nameTerm,
      types = field1.types + field2.types
    )
  }
}
