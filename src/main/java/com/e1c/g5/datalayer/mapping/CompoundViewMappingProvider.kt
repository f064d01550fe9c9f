/*
 * Chains view mapping providers: a lookup returns the first non-null mapping, trying providers in
 * list order.
 */
package com.e1c.g5.datalayer.mapping

import com.e1c.g5rt.types.utils.QName

class CompoundViewMappingProvider(private val providers: List<IViewMappingProvider>) : IViewMappingProvider
{
    constructor(vararg providers: IViewMappingProvider) : this(providers.asList())

    override fun findMapping(name: QName): ViewMapping? = providers.firstNotNullOfOrNull { it.findMapping(name) }
}
