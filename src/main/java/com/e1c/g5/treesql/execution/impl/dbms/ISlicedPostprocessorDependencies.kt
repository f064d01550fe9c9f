/*
 * Bundles the services a sliced postprocessor reads. These are type calculation, domain type
 * mirrors and type mappings, view access, parameter slices and parameter containers, the slicing
 * facade and the DBMS version.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.sqlframework.IDbmsVersion
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.IParameterCachingBoundContainer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ParameterSlice
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.IG5Type

interface ISlicedPostprocessorDependencies {
    val domainTypeMirrorRegistry: ITypeMirrorRegistry<IG5Type>

    val typeCalculator: ITypeCalculator

    /**
     * Defaults to the shared DB_TYPE_MAP. The H2 postprocessor takes its decimal cast type from
     * here, so overriding this value changes the type of the casts it builds.
     */
    val dbTypeMap: PrimitiveTypeMap
        get() = DB_TYPE_MAP

    val viewMappingProvider: IViewMappingProvider

    val viewProvider: IViewProvider

    val typesMapping: ITypesMapping

    val slicedParameters: Map<String, ParameterSlice>

    val derivativeParameterContainer: DerivativeParameterContainer

    val parameterBoundContainer: IParameterCachingBoundContainer

    val slicingFacade: IExpressionSlicingFacade

    /**
     * Nullable, so every consumer has to handle a missing version.
     */
    val dbmsVersion: IDbmsVersion?
}
