package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.treesql.ast.statements.ILeafFromListItem
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.transformation.context.TableAliasGenerator
import com.e1c.g5rt.utils.common.LangAlias

/**
 * An explicit alias is kept; only items without an alias get a generated one.
 */
fun ILeafFromListItem.generateAlias(tableAliasGenerator: TableAliasGenerator, langAlias:LangAlias) {
    if (alias != null) return
    alias = tableAliasGenerator.generateTableAlias(QueryTerms.DEFAULT_TABLE_ALIAS, langAlias)
}
