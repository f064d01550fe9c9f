package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactory
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider

/**
 * Составной провайдер структурных фабрик.
 *
 * @param TType тип.
 *
 * @property providers список провайдеров.
 *
 * @constructor создает составной провайдер структурных фабрик.
 */
class CompoundStructuralValueFactoryProvider<TType : Any>(
    private val providers: List<IStructuralValueFactoryProvider<TType>>
) : IStructuralValueFactoryProvider<TType> {

    /**
     * Providers are asked in list order and the first non-null factory wins; an empty list, or no
     * match, gives null.
     */
    override fun find(type: TType): IStructuralValueFactory? {
        for (provider: IStructuralValueFactoryProvider<TType> in providers) {
            provider.find(type)?.let { return it }
        }
        return null
    }
}
