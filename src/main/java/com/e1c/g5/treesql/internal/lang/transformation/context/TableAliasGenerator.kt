package com.e1c.g5.treesql.internal.lang.transformation.context

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term

/**
 * Generates table aliases and handles possible collisions with existing aliases.
 */
class TableAliasGenerator(rootNode: IQueryNode) {

    /**
     * Seeded with the aliases already in the tree and grown by every generated alias, so later
     * calls never repeat an earlier result.
     */
    private val usedTableAliases: MutableSet<String> = collectTableAliases(rootNode)

    /**
     * Generates a table alias that doesn't conflict with current table aliases but using a given [desiredAliasTerm].
     */
    fun generateTableAlias(desiredAliasTerm: Term = DEFAULT_GENERATED_TABLE_ALIAS, langAlias: LangAlias): String {
        val desiredAlias = desiredAliasTerm.inLang(langAlias)
        return generateTableAlias(desiredAlias)
    }

    /**
     * Generates a table alias that doesn't conflict with current table aliases but using a given [desiredAlias].
     */
    fun generateTableAlias(desiredAlias: String): String {
        // The bare name is tried first, then suffixes from 2: with "GT" and "GT2" taken, the
        // result is "GT3".
        var i = 1
        while (true) {
            val result = if (i == 1) desiredAlias else "$desiredAlias$i"
            if (!usedTableAliases.contains(result)) {
                usedTableAliases.add(result)
                return result
            }
            i++
        }
    }

    /**
     * Also true for aliases this instance generated itself.
     */
    fun isUsedTableAlias(alias: String): Boolean {
        return usedTableAliases.contains(alias)
    }
}
