package com.e1c.g5rt.appengine.core.datalayer.common.spi

import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5rt.types.IG5Type

/**
 * Part of [IDescendantTypeProvider] that processes only certain base types.
 */
interface IDescendantTypeProviderPart : IDescendantTypeProvider {
    /**
     * @return whether this provider part can process objects of specified type
     */
    fun canProcessType(baseType: IG5Type): Boolean
}
