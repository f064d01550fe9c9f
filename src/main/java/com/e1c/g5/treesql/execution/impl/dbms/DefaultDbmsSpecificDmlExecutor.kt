package com.e1c.g5.treesql.execution.impl.dbms

/**
 * Dml executor for the default DBMS
 */
object DefaultDbmsSpecificDmlExecutor : DbmsSpecificDmlExecutorBase()
