/*
 * Forwards a possibly null table field node to visitTableField; TableFieldDescriber passes a new
 * instance to visitSafely.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.statements.supplementary.IFieldDescription

internal class TableFieldVisitor(private val generator: AstGenerator) : (TreeSqlRules.TableFieldContext?) -> IFieldDescription {
    override fun invoke(p1: TreeSqlRules.TableFieldContext?): IFieldDescription = generator.visitTableField(p1)
}
