/*
 * Data class that groups the registry with all types, the view provider and the base value
 * converter, giving value equality and copy.
 */
package com.e1c.g5.datalayer

import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5rt.types.IG5Type

public data class SqLiteViewDataDeserializerDependencies(
    val typeMirrorRegistry: ITypeMirrorRegistryWithAllTypes<IG5Type>,
    val viewProvider: IViewProvider,
    val baseValueConverter: BaseValueConverter<IG5Type>,
)
