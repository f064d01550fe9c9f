/*
 * Reports that no DML statement needs DBMS-specific execution.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.treesql.ast.statements.IDmlStatement

object PostgresSqlSpecificDmlExecutor : DbmsSpecificDmlExecutorBase() {
    override fun needDbmsSpecificDmlExecution(operator: IDmlStatement): Boolean {
        return false
    }
}
