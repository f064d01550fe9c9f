/*
 * Makes a FROM-list leaf a field source whose alias is writable.
 */
package com.e1c.g5.treesql.ast.statements

interface ILeafFromListItem : IFromListItem, IQueryFieldsSource {
    override var alias: String?
}
