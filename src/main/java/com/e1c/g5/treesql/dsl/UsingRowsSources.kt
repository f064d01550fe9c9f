/*
 * Stores the source after deepCopyRaw(false) and sealDeep, as WhereCondition and GroupCondition do
 * with their expressions.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.statements.IFromListItem

/**
 * The USING sources of a DELETE being built.
 */
class UsingRowsSources(rowsSource: IFromListItem) {
    val rowsSource: IFromListItem = (rowsSource.deepCopyRaw(false) as IFromListItem).sealDeep()
}
