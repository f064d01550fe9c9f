package com.e1c.g5rt.appengine.core.datalayer.common.spi

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactory
import com.e1c.g5rt.types.IG5Type

/**
 * Provider of structural value factory for a certain builtin type.
 */
interface IBuiltinTypesStructuralValueFactoryProviderPart {
    /**
     * @return type that is accepted by this provider part
     */
    val type: IG5Type

    /**
     * @return structural value factory of the accepted type
     */
    val factory: IStructuralValueFactory
}
