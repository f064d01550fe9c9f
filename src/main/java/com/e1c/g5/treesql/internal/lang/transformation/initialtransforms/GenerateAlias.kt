package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.ILeafFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.transformation.context.TableAliasGenerator
import com.e1c.g5rt.utils.common.LangAlias
import java.util.Locale

/**
 * An explicit alias is kept; only items without an alias get a generated one.
 */
fun ILeafFromListItem.generateAlias(tableAliasGenerator: TableAliasGenerator, langAlias:LangAlias) {
    if (alias != null) return
    alias = tableAliasGenerator.generateTableAlias(QueryTerms.DEFAULT_TABLE_ALIAS, langAlias)
}

/**
 * Gives each select list item without an alias one: the name of its field or attribute, else the
 * default field alias in the query's language. A name an earlier item of the same union part
 * already has gets a number: Name, Name1, Name2. Aliases of the first union part that depend on the
 * language or got a number are reported to the collector. Asterisks must already be expanded.
 */
fun generateFieldAliases(select: SelectStatement, langAlias: LangAlias, unstableAliasesCollector: UnstableAliasesCollector?) {
    for ((partIndex, unionPart) in select.unionParts.withIndex()) {
        val collector = unstableAliasesCollector.takeIf { partIndex == 0 }
        val items = unionPart.selectList.map { it as ExpressionSelectListItem }
        val used = items.mapNotNullTo(HashSet()) { it.alias?.lowercase(Locale.ROOT) }
        for (item in items) {
            if (item.alias != null) continue
            val baseAlias = when (val expression = item.expression) {
                is FieldExpression -> expression.field
                is AttributeExpression -> expression.attribute
                else -> {
                    collector?.collect(item, UnstableAliasInfo.LangAliasDependant)
                    QueryTerms.DEFAULT_FIELD_ALIAS.inLang(langAlias)
                }
            }
            var alias = baseAlias
            var number = 1
            while (alias.lowercase(Locale.ROOT) in used) {
                alias = baseAlias + number++
            }
            if (alias != baseAlias) {
                collector?.collect(item, UnstableAliasInfo.DuplicateWithoutSuffix(baseAlias))
            }
            used += alias.lowercase(Locale.ROOT)
            item.alias = alias
        }
    }
}
