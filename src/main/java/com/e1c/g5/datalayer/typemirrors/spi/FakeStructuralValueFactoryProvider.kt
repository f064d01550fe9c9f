package com.e1c.g5.datalayer.typemirrors.spi

/**
 * Provider that never finds a structural value factory.
 */
internal object FakeStructuralValueFactoryProvider : IStructuralValueFactoryProvider<Any> {

    /**
     * Always null, so the inherited get throws IllegalArgumentException for every type.
     */
    override fun find(type: Any): IStructuralValueFactory? = null
}
