/*
 * process returns nothing, so an implementation can only change the given statement in place.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.treesql.ast.statements.IStatement

/**
 * Rewrites a statement in domain terms before it runs through the domain source.
 */
interface IDbmsSpecificDomainPostprocessor {
    fun process(statement: IStatement)
}
