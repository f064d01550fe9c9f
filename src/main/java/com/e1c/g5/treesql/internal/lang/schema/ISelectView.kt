/*
 * Narrows the generic view contract to views backed by a select statement, whose fields are
 * select-view fields.
 */
package com.e1c.g5.treesql.internal.lang.schema

import com.e1c.g5.datalayer.views.IView
import com.e1c.g5.treesql.ast.statements.SelectStatement

interface ISelectView : IView {
    override fun findField(name: String) : ISelectViewField?

    override fun getField(name: String) = super<IView>.getField(name) as ISelectViewField

    override val fields : List<ISelectViewField>

    val select: SelectStatement
}
