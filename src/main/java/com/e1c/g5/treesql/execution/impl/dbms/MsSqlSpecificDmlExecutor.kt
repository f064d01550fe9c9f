package com.e1c.g5.treesql.execution.impl.dbms

/**
 * Dml executor for MS SQL
 */
object MsSqlSpecificDmlExecutor : DbmsSpecificDmlExecutorBase()
