/*
 * Groups the database-side services that TreeSql execution uses: type mapping, value converters,
 * the DB type registry, view mapping and a way to make expression slicers.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicerFactory
import com.e1c.g5.treesql.lang.TreeSqlDbFacility

/**
 * This class only stores slicerFactoryCreator; callers apply it to a facility context to get a
 * slicer factory.
 */
class DbBinding(
    val typesMapping: ITypesMapping,
    val converterProvider: IValueDbConverterProvider,
    val dbTypeRegistry: IDbTypeRegistry,
    val viewMappingProvider: IViewMappingProvider,
    val slicerFactoryCreator: (TreeSqlDbFacility.Context) -> IExpressionSlicerFactory
)
