package com.e1c.g5rt.appengine.core.datalayer.common.spi

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot

/**
 * Part of [IDescendantTypeResolver] that provides [IDescendantTypeProviderPart] for a CMPT snapshot.
 */
@ApplicationScope
interface IDescendantTypeResolverPart {
    /**
     * @param snapshot snapshot to select provider for
     * @return provider part that should be used for specified snapshot
     */
    fun getProvider(snapshot: CmptSnapshot): IDescendantTypeProviderPart
}
