package com.e1c.g5.datalayer.typemirrors.spi

/**
 * Responsible for managing [IStructuralValueFactory] and returning appropriate instances for specific type mirrors.
 */
interface IStructuralValueFactoryProvider<TType> {

    /**
     * @return structural factory for specified [type] or `null` if there is no such one
     */
    fun find(type: TType): IStructuralValueFactory?

    /**
     * @throws IllegalArgumentException if there is no factory for specified [type]
     */
    operator fun get(type: TType) = find(type) ?: throw IllegalArgumentException("Structural value factory not found for $type")
}
