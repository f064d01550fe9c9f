/*
 * Returns nothing, so the statement is rewritten in place. The dependencies supply type
 * calculation and the DB type map.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.treesql.ast.statements.IStatement

/**
 * Rewrites a statement sliced to database columns into the form a DBMS accepts.
 */
interface IDbmsSpecificSlicedPostprocessor {
    fun process(dependencies: ISlicedPostprocessorDependencies, statement: IStatement)
}
