package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.misc.NameUtil
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5rt.types.utils.QName

/**
 * An implementation of [IViewMappingProvider] that stores the mapping of temporary table names to views.
 *
 * @param baseProvider Provider to fallback when mapping is not found.
 */
internal class DumbTempTablesViewMappingProvider(private val baseProvider: IViewMappingProvider) : IViewMappingProvider {

    /**
     * Holds only mappings added through addMapping. The base provider's mappings are never copied
     * here, so removeMapping cannot touch them.
     */
    private val mappingsByName = mutableMapOf<QName, ViewMapping>()

    /**
     * A local mapping wins over the base provider for the same name. The base provider is asked
     * only when there is no local entry.
     */
    override fun findMapping(name: QName): ViewMapping? = mappingsByName[name] ?: baseProvider.findMapping(name)

    fun addMapping(name: QName, mapping: ViewMapping, position: IQueryNode) {
        // The check goes through findMapping, so a name known only to the base provider is
        // rejected too, not just a repeated local name.
        if (findMapping(name) != null) {
            throw createValidationException(position, messages.table_already_exists(NameUtil.stripStd(name)))
        }
        mappingsByName[name] = mapping
    }

    fun removeMapping(name: QName) {
        // Removing a name that was never added here is a state error rather than a no-op, even if
        // the base provider knows it.
        if (mappingsByName.remove(name) == null) {
            throw IllegalStateException()
        }
    }
}
