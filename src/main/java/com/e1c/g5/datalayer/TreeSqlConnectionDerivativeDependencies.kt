package com.e1c.g5.datalayer

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type

/**
 * Contains dependencies for [TreeSqlConnection] which are derived from schema.
 */
data class TreeSqlConnectionDerivativeDependencies(
    val viewProvider: IViewProvider,
    val virtualViewProcessingProvider: IVirtualViewProcessingProvider,
    val viewMappingProvider: IViewMappingProvider,
    val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    val dbTypeRegistry: IDbTypeRegistry,
    val useNumberTypeId: Boolean
)
