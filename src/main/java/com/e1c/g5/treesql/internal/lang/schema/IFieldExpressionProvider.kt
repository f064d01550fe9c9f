/*
 * Declares how AST expressions are produced for view fields: one method builds the expression
 * behind an expression field, and the other builds a default expression for a table field.
 */
package com.e1c.g5.treesql.internal.lang.schema

import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.IParameterCachingBoundContainer
import com.e1c.g5.treesql.ast.expressions.IExpression

interface IFieldExpressionProvider {
    fun getExpression(viewProvider: IViewProvider, parameterBoundContainer: IParameterCachingBoundContainer, field: IExpressionField): IExpression
    /**
     * fieldsWithTerminalValues is a set of field names, and each implementation decides how it
     * affects the default expression.
     */
    fun getDefaultExpression(viewProvider: IViewProvider, parameterBoundContainer: IParameterCachingBoundContainer, field: ITableField, fieldsWithTerminalValues: Set<String>): IExpression
}
