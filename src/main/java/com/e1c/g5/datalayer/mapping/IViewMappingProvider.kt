/*
 * Looks up view mappings by qualified name; getMapping turns a missing mapping into
 * IllegalArgumentException.
 */
package com.e1c.g5.datalayer.mapping

import com.e1c.g5rt.types.utils.QName

interface IViewMappingProvider
{
    companion object
    {
        // An empty compound provider, so every lookup returns null.
        @JvmField
        val EMPTY: IViewMappingProvider = CompoundViewMappingProvider()
    }

    fun findMapping(name: QName): ViewMapping?

    fun getMapping(name: QName): ViewMapping
    {
        return findMapping(name) ?: throw IllegalArgumentException("View mapping not found for $name")
    }
}
