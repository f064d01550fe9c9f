/*
 * Narrows a field's owner to a table view and adds its insert default.
 */
package com.e1c.g5.datalayer.views

/**
 * A stored field of a table view, with the value it gets when an insert does not give one.
 */
interface ITableField : IField {
    override val view: ITableView
    val defaultValue: DefaultFieldValue?
}
