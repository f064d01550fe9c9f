/*
 * A named table view that exposes its non-key fields and its indices.
 */
package com.e1c.g5.datalayer.views

interface ITableView : INamedView {
    val nonKeyFields: List<IField>
    val indices: List<ITableIndex>
}
