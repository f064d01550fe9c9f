package com.e1c.g5rt.appengine.core.datalayer.common.spi

import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot

/**
 * Resolver of [IDescendantTypeProvider] for CMPT snapshots.
 */
@ApplicationScope
interface IDescendantTypeResolver {
    /**
     * @param snapshot snapshot to select provider for
     * @return [IDescendantTypeProvider] that should be used for specified snapshot
     */
    fun getProvider(snapshot: CmptSnapshot): IDescendantTypeProvider
}
