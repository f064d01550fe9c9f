/*
 * Asks the wrapped providers in iteration order and returns the first non-null processing, or null
 * if none matches.
 */
package com.e1c.g5.treesql.virtualview

import com.e1c.g5rt.types.utils.QName

class CompoundVirtualViewProcessingProvider(
    private val providers: Collection<IVirtualViewProcessingProvider>
) : IVirtualViewProcessingProvider {

    override fun findProcessing(viewName: QName): IVirtualViewProcessing? =
        providers.firstNotNullOfOrNull { provider -> provider.findProcessing(viewName) }
}
