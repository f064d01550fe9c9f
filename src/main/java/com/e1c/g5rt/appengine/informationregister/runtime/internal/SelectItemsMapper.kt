/*
 * Maps a view field to a select list item reading its column from alias T and keeping the English
 * name as output alias, e.g. T.Price as Price.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem

internal object SelectItemsMapper : (IField) -> ExpressionSelectListItem {

    override fun invoke(field: IField): ExpressionSelectListItem
    {
        return ExpressionSelectListItem(FieldExpression("T", field.nameTerm.en()), field.nameTerm.en())
    }
}
