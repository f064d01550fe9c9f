/*
 * Supplies the DBMS-specific DML executor with the base behaviour unchanged.
 */
package com.e1c.g5.treesql.execution.impl.dbms

object DbEngSpecificDmlExecutor : DbmsSpecificDmlExecutorBase()
