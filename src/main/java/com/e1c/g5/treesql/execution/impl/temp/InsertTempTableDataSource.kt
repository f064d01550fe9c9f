package com.e1c.g5.treesql.execution.impl.temp

import com.e1c.g5.treesql.execution.impl.ProcessedStatement

/**
 * Источник данных - инструкция Insert
 */
public data class InsertTempTableDataSource(val insertStatement: ProcessedStatement.Other) : ITempTableDataSource
