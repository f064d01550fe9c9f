/*
 * Describes a table field by passing it and a fresh TableFieldVisitor to the generator's
 * visitSafely; the result may be null.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.statements.supplementary.IFieldDescription

internal class TableFieldDescriber(private val generator: AstGenerator) :
    (TreeSqlRules.TableFieldContext) -> IFieldDescription? {
    override fun invoke(it: TreeSqlRules.TableFieldContext): IFieldDescription? = generator.visitSafely(it, TableFieldVisitor(generator))
}
