/*
 * Renames the table aliases inside a query subtree whenever the generator reports that an alias is
 * already in use. First a map from old to new alias is built from the aliases declared in the
 * node. Then every node is walked, and both field references and leaf FROM items are rewritten
 * through that map. The second public overload seeds the map with a caller-chosen source-to-target
 * pair.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.lightNodeIterator
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.statements.ILeafFromListItem
import com.e1c.g5.treesql.internal.lang.transformation.context.TableAliasGenerator
import com.e1c.g5.treesql.internal.lang.transformation.context.collectTableAliases
import com.e1c.g5.treesql.internal.lang.transformation.rls.RENAMED_TABLE_ALIAS
import com.e1c.g5rt.utils.common.LangAlias

fun replaceTableAliases(tableAliasGenerator: TableAliasGenerator, langAlias: LangAlias, node : IQueryNode) {
    replaceTableAliases(tableAliasGenerator, langAlias, node, mutableMapOf())
}

fun replaceTableAliases(tableAliasGenerator: TableAliasGenerator, langAlias: LangAlias, node : IQueryNode, sourceAlias: String, targetAlias: String) {
    replaceTableAliases(tableAliasGenerator, langAlias, node, mutableMapOf(sourceAlias to targetAlias))
}

/**
 * The whole map is built before the walk starts, so a field reference gets the same new alias as
 * its FROM item, whichever of the two the iterator reaches first.
 */
private fun replaceTableAliases(tableAliasGenerator: TableAliasGenerator, langAlias: LangAlias, node : IQueryNode, replacedTableAliases: MutableMap<String, String>) {
    collectTableAliases(node).forEach {
        // Aliases that are not in use keep their names. A seeded alias is never replaced by a
        // generated one.
        if (tableAliasGenerator.isUsedTableAlias(it) && !replacedTableAliases.containsKey(it)) {
            replacedTableAliases[it] = tableAliasGenerator.generateTableAlias(RENAMED_TABLE_ALIAS, langAlias)
        }
    }
    node.lightNodeIterator().forEach { subNode ->
        when (subNode) {
            is FieldExpression -> {
                // A field whose alias is not a key in the map stays unchanged.
                val newTableAlias = replacedTableAliases[subNode.tableAlias]
                if (newTableAlias != null) {
                    subNode.tableAlias = newTableAlias
                }
            }
            is ILeafFromListItem -> {
                val newTableAlias = replacedTableAliases[subNode.alias]
                if (newTableAlias != null) {
                    subNode.alias = newTableAlias
                }
            }
        }
    }
}
