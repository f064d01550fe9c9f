/*
 * Builds a statement from a possibly null statement parse node by forwarding it to visitStatement.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.statements.IStatement

internal class StatementRef(private val generator: AstGenerator) : (TreeSqlRules.StatementContext?) -> IStatement {
    override fun invoke(p1: TreeSqlRules.StatementContext?): IStatement = generator.visitStatement(p1)
}
