/*
 * Implements the H2 domain step as a no-op. process returns at once, so the statement reaches the
 * domain source exactly as it was passed in.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.statements.IStatement

/**
 * Domain postprocessor of H2. The constructions H2 cannot run (FULL joins, instant conversions,
 * presentations, ToString) are sent to the DMF source by the provider as they are; nothing in the
 * domain statement is rewritten for H2.
 */
internal class H2SpecificDomainPostprocessor(private val viewProvider: IViewProvider) : IDbmsSpecificDomainPostprocessor {
    override fun process(statement: IStatement) {
    }
}
