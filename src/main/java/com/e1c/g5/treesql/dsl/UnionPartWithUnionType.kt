/*
 * single() throws NoSuchElementException for a query with no union parts and
 * IllegalArgumentException for several, at construction.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.statements.UnionType

/**
 * A query to join to another with UNION or UNION ALL. The query must have a single union part.
 */
class UnionPartWithUnionType(selectQuery: SelectStatement, val unionType: UnionType) {
    val unionPart: UnionPart = selectQuery.unionParts.single()
}
