package com.e1c.g5.treesql.execution.impl.temp

/**
 * Маркерный интерфейс для определения источников данных для временных таблиц.
 */
public sealed interface ITempTableDataSource
