package com.e1c.g5.treesql.execution.impl.temp

import com.e1c.g5rt.types.utils.QName

/**
 * Модель источника данных - коллекция строк
 */
public data class MultipleRowDataSource(
    val rows: Iterator<Array<Any>>,
    val count: Int,
    val into: QName
) : ITempTableDataSource
