/*
 * A closable iterator over rows, where each row is an array with one value per view field.
 */
package com.e1c.g5.treesql.execution.bulk

/**
 * The rows of a view read in bulk, each as the values of the view's fields; must be closed after use.
 */
interface IBulkRowIterator : Iterator<Array<Any?>>, AutoCloseable {
    override fun close()
}
