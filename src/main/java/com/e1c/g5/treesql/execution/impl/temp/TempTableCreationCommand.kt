package com.e1c.g5.treesql.execution.impl.temp

import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.execution.impl.ProcessedStatement

/**
 * Модель для создания временной таблицы.
 *
 * @param create Информация о создании временной таблицы
 * @param dataSource Источник данных для наполнения временной таблицы
 * @param index Информация о индексе временной таблицы
 */
public data class TempTableCreationCommand(
    val create: ProcessedStatement.CreateTempTable,
    val dataSource: ITempTableDataSource?,
    val index: CreateIndexStatement?
)
