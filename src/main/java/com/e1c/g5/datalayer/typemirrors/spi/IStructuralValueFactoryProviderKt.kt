/*
 * Exposes the provider that never finds a factory, cast to whatever type parameter the caller
 * needs.
 */
@file:JvmName("IStructuralValueFactoryProviderKt")

package com.e1c.g5.datalayer.typemirrors.spi

@Suppress("UNCHECKED_CAST")
fun <TType> getFakeStructuralValueFactoryProvider(): IStructuralValueFactoryProvider<TType> =
    FakeStructuralValueFactoryProvider as IStructuralValueFactoryProvider<TType>
