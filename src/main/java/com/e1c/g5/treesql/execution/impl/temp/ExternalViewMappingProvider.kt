/*
 * Resolves view mappings by passing each qualified name straight to the external connections
 * manager, returning exactly what that manager finds, or null.
 */
package com.e1c.g5.treesql.execution.impl.temp

import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase
import com.e1c.g5rt.types.utils.QName

/**
 * Провайдер маппингов вьюх, объявленных в коннекторах.
 * @param externalConnectionsManager менеджер внешних соединений
 */
class ExternalViewMappingProvider(
    private val externalConnectionsManager: IExternalConnectionsManagerBase
) : IViewMappingProvider {

    override fun findMapping(name: QName): ViewMapping? =
        externalConnectionsManager.findViewMapping(name)

}
