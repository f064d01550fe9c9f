/*
 * Holds a sealed deep copy of a FROM-list item, with an optional target name; into returns a new
 * instance.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.sealDeep

class FromRowsSource(rowsSource: IFromListItem, val into: String? = null) {
    val rowsSource: IFromListItem = (rowsSource.deepCopyRaw(false) as IFromListItem).sealDeep()


    fun into(name: String): FromRowsSource = FromRowsSource(rowsSource, name)
}
