/*
 * Maps a view field to a bare column reference on alias T by English name, with no output alias.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression

internal object SelectStatementMapper : (IField) -> FieldExpression {

    override fun invoke(field: IField): FieldExpression
    {
        return FieldExpression( "T", field.nameTerm.en() )
    }
}
