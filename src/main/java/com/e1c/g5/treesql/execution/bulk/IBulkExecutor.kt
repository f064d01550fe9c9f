/*
 * Declares bulk insert, view-data replacement and row selection over a named view.
 */
package com.e1c.g5.treesql.execution.bulk

import com.e1c.g5rt.types.utils.QName

interface IBulkExecutor {
    fun insert(viewName: QName, data: Iterator<Array<Any?>>)
    fun replaceViewData(viewName: QName, data: Iterator<Array<Any?>>)
    fun select(viewName: QName): IBulkRowIterator
}
