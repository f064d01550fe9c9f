/*
 * Bundles cache usage, cursor usage, namespace context and an optional owner context for running a
 * query. The constructor is private, so instances come from create. It returns a prebuilt shared
 * instance when there is no owner context and the namespace is the system or user one, and builds
 * a new one otherwise. The constants DEFAULT, NO_CURSOR, NO_CURSOR_NO_CACHE and NO_CACHE are
 * themselves obtained through create.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.datalayer.types.misc.ns.UserNamespaceContext
import com.e1c.g5.treesql.execution.cache.TreeSqlCacheUsage
import com.e1c.g5rt.types.utils.INamespaceContext
import java.util.EnumMap

/**
 * Опции выполнения запроса.
 *
 * @property cacheUsage Использование кэша в запросе.
 * @property cursorUsage Использование курсоров в запросе.
 * @property namespaceContext Контекст выполнения запроса NamespaceContext.
 * @property ownerContext Контекст владельца выполнения запроса.
 */
data class TreeSqlExecuteOptions private constructor(
        val cacheUsage: TreeSqlCacheUsage,
        val cursorUsage: TreeSqlCursorUsage,
        val namespaceContext: INamespaceContext,
        val ownerContext: OwnerContext?
) {
    companion object {

        /**
         * Holds a two-element list for every pair of cache usage and cursor usage: index 0 uses
         * the system namespace context and index 1 the user one, both with no owner. It must stay
         * declared above DEFAULT and the other constants, because companion properties initialize
         * in textual order and create reads this map.
         */
        private val FREQUENTLY_USED_VALUES =
                TreeSqlCacheUsage.values().associateWithTo(EnumMap(TreeSqlCacheUsage::class.java)) {
                    cacheUsage -> TreeSqlCursorUsage.values().associateWithTo(EnumMap(TreeSqlCursorUsage::class.java)) {
                        cursorUsage ->
                            listOf(
                                TreeSqlExecuteOptions(
                                    cacheUsage = cacheUsage,
                                    cursorUsage = cursorUsage,
                                    namespaceContext = SystemNamespaceContext,
                                    ownerContext = null
                                ),
                                TreeSqlExecuteOptions(
                                    cacheUsage = cacheUsage,
                                    cursorUsage = cursorUsage,
                                    namespaceContext = UserNamespaceContext,
                                    ownerContext = null
                                )
                            )
                        }
                    }

        @JvmField
        val DEFAULT = create()

        @JvmField
        val NO_CURSOR = create(cursorUsage = TreeSqlCursorUsage.NO)

        @JvmField
        val NO_CURSOR_NO_CACHE = create(cacheUsage = TreeSqlCacheUsage.FALSE, cursorUsage = TreeSqlCursorUsage.NO)

        @JvmField
        val NO_CACHE = create(cacheUsage = TreeSqlCacheUsage.FALSE)

        @JvmStatic
        @JvmOverloads
        fun create(
                cacheUsage: TreeSqlCacheUsage = TreeSqlCacheUsage.AUTO,
                cursorUsage: TreeSqlCursorUsage = TreeSqlCursorUsage.AUTO,
                namespaceContext: INamespaceContext = SystemNamespaceContext,
                ownerContext: OwnerContext? = null
        ): TreeSqlExecuteOptions {
            return when {
                // Checked first so that an owner context is never dropped by handing back a cached
                // owner-less instance.
                ownerContext != null -> {
                    TreeSqlExecuteOptions(
                            cacheUsage = cacheUsage,
                            cursorUsage = cursorUsage,
                            namespaceContext = namespaceContext,
                            ownerContext = ownerContext
                    )
                }
                namespaceContext == SystemNamespaceContext -> {
                    // Example: create(cursorUsage = NO) reaches this branch and returns index 0 of
                    // the list for AUTO cache and NO cursor, the same object as NO_CURSOR.
                    FREQUENTLY_USED_VALUES.getValue(cacheUsage).getValue(cursorUsage)[0]
                }
                namespaceContext == UserNamespaceContext -> {
                    FREQUENTLY_USED_VALUES.getValue(cacheUsage).getValue(cursorUsage)[1]
                }
                else -> {
                    // Any other namespace context gets a fresh instance, and ownerContext is
                    // always null on this branch.
                    TreeSqlExecuteOptions(
                            cacheUsage = cacheUsage,
                            cursorUsage = cursorUsage,
                            namespaceContext = namespaceContext,
                            ownerContext = ownerContext
                    )
                }
            }
        }
    }
}
