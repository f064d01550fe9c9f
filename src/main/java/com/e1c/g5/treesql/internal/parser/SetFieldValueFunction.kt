/*
 * Passes a possibly null set-field-value fragment context to the generator's
 * visitSetFieldValueFragment and returns the resulting ISetFieldValue.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.statements.ISetFieldValue

internal class SetFieldValueFunction(
    private val generator: AstGenerator
) : (TreeSqlRules.SetFieldValueFragmentContext?) -> ISetFieldValue {

    override fun invoke(context: TreeSqlRules.SetFieldValueFragmentContext?) = generator.visitSetFieldValueFragment(context)
}
