/*
 * Finds no structural value factory for any type.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactory
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider

/**
 * Провайдер структурных фабрик, не знающий ни одной фабрики.
 */
class EmptyStructuralValueFactoryProvider<TType> : IStructuralValueFactoryProvider<TType> {
    /**
     * Always null, whatever type is asked for.
     */
    override fun find(type: TType): IStructuralValueFactory? = null
}
