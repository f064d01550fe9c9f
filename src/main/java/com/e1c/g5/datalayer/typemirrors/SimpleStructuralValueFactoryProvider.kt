/*
 * Looks structural value factories up in a fixed map.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactory
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider

/**
 * Провайдер структурных фабрик, заданных картой "тип -> фабрика".
 */
class SimpleStructuralValueFactoryProvider<TType>(
    private val factories: Map<TType, IStructuralValueFactory>
) : IStructuralValueFactoryProvider<TType> {
    /**
     * A type missing from the map gives null; keys match by the type's equals and hashCode.
     */
    override fun find(type: TType): IStructuralValueFactory? = factories[type]
}
