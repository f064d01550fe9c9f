/*
 * Builds the expression that a view's expression field stands for, rewritten to fit into a query
 * that reads the view under some table alias. The field's expression comes from the provider.
 * Every reference without a table, outside subqueries, is tagged with
 * FIELD_EXPRESSION_TABLE_ALIAS. The expression and the alias generator then go to
 * replaceTableAliases, which maps that alias to the caller's tableAlias. Last, the link info of
 * every field reference is cleared, so the query's linker binds the fields afresh.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.IParameterCachingBoundContainer
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.internal.lang.schema.FIELD_EXPRESSION_TABLE_ALIAS
import com.e1c.g5.treesql.internal.lang.schema.IFieldExpressionProvider
import com.e1c.g5.treesql.internal.lang.transformation.context.TableAliasGenerator
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Expands an expression field of a view for one table of the query: the expression's references to
 * the view's own fields get the table's alias, and the tables of its subqueries get fresh aliases
 * so they clash with none of the query.
 */
internal object ExpressionFieldResolver {
    fun getExpression(
        viewProvider: IViewProvider,
        fieldExpressionProvider: IFieldExpressionProvider,
        parameterBoundContainer: IParameterCachingBoundContainer,
        fieldLinker: FieldLinker,
        tableAliasGenerator: TableAliasGenerator,
        langAlias: LangAlias,
        field: IExpressionField,
        tableAlias: String,
    ): IExpression {
        val expression = fieldExpressionProvider.getExpression(viewProvider, parameterBoundContainer, field)
        // Outside its subqueries, a reference written without a table is to a field of the view.
        expression.nodeSequence { it !is SelectStatement }.filterIsInstance<FieldExpression>()
            .filter { it.tableAlias == null }.forEach { it.tableAlias = FIELD_EXPRESSION_TABLE_ALIAS }
        // This must run after the tagging above, because the placeholder alias is what gets mapped
        // to tableAlias. A reference left without an alias would not receive the query table's
        // alias.
        replaceTableAliases(tableAliasGenerator, langAlias, expression, FIELD_EXPRESSION_TABLE_ALIAS, tableAlias)
        // The fields were linked to the view's own table; they are linked again in the query.
        expression.nodeSequence().filterIsInstance<FieldExpression>().forEach { fieldLinker.resetLinkInfo(it) }
        // The same expression object the provider returned is returned here, with the changes made
        // above.
        return expression
    }
}
