package com.e1c.g5.treesql.dsl

/**
 * Список колонок для вставки.
 *
 * @param fields Имена полей, которые будут использованы в запросе.
 */
public class InsertColumnList internal constructor(public val fields: List<String>)
