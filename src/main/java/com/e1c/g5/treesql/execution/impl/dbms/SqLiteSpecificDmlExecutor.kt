/*
 * Uses the base DML executor behavior with no overrides.
 */
package com.e1c.g5.treesql.execution.impl.dbms

internal object SqLiteSpecificDmlExecutor : DbmsSpecificDmlExecutorBase()
