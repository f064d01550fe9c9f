/*
 * Implements the PostgreSQL domain step as a no-op. process returns at once, so the statement goes
 * to the domain source exactly as it was given.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.statements.IStatement

/**
 * Domain postprocessor of PostgreSQL. The constructions PostgreSQL cannot run (FULL joins, instant
 * conversions, presentations, SHA-256 before version 11) are sent to the DMF source by the provider
 * as they are; nothing in the domain statement is rewritten for PostgreSQL.
 */
internal class PostgreSqlSpecificDomainPostprocessor(private val viewProvider: IViewProvider) : IDbmsSpecificDomainPostprocessor {
    override fun process(statement: IStatement) {
    }
}
