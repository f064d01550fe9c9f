/*
 * Delegates a possibly null insert-value fragment node to the generator's visitInsertValueFragment
 * and returns the resulting insert value.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.statements.IInsertValue

internal class InsertValueFragmentRef(private val generator: AstGenerator) :
    (TreeSqlRules.InsertValueFragmentContext?) -> IInsertValue {
    override fun invoke(p1: TreeSqlRules.InsertValueFragmentContext?): IInsertValue = generator.visitInsertValueFragment(p1)
}
