/*
 * Gathers the five name-resolution services behind one interface, so that they can be passed
 * around as a single object.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type

/**
 * Groups the services that resolve the names of a statement: views, virtual views, functions and types.
 */
interface INamesBinding {
    val viewProvider: IViewProvider
    val virtualViewProcessingProvider: IVirtualViewProcessingProvider
    val functionRegistry: IFunctionRegistry
    val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>
    val baseValueConverter: BaseValueConverter<IG5Type>
}

/**
 * A plain holder: each service is fixed when the object is built and handed out as it is.
 */
class NamesBinding(
    override val viewProvider: IViewProvider,
    override val virtualViewProcessingProvider: IVirtualViewProcessingProvider,
    override val functionRegistry: IFunctionRegistry,
    override val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    override val baseValueConverter: BaseValueConverter<IG5Type>
) : INamesBinding
