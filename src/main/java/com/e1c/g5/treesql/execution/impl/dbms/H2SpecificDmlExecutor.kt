/*
 * H2 DML executor that keeps all behaviour of DbmsSpecificDmlExecutorBase unchanged.
 */
package com.e1c.g5.treesql.execution.impl.dbms

object H2SpecificDmlExecutor : DbmsSpecificDmlExecutorBase()
