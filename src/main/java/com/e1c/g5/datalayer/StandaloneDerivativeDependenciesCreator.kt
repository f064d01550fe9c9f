/*
 * Builds connection dependencies for a standalone instance from a plain set of table views. Both
 * entry points end in the collection overload, which delegates to doCreateDerivativeDependencies
 * with the standalone type mapping, a view mapping built from the schema, and a type mirror
 * registry whose types come from those views. The object holds no state between calls.
 */
package com.e1c.g5.datalayer

import com.e1c.g5.datalayer.mapping.g5specific.G5TypesMapping
import com.e1c.g5.datalayer.typemirrors.g5.EmptyStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.g5.G5TypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.internal.datalayer.createMappingFromSchema
import com.e1c.g5.internal.datalayer.doCreateDerivativeDependencies
import com.e1c.g5.treesql.lang.execution.Facade
import com.e1c.g5.treesql.virtualview.CompoundVirtualViewProcessingProvider

/**
 * The vararg overload only copies its arguments into a list and calls the Collection overload, so
 * both give the same result.
 */
object StandaloneDerivativeDependenciesCreator {

    /**
     * Creates [TreeSqlConnectionDerivativeDependencies]
     * from given schema ([ITableView]s) for standalone G5 instance.
     *
     * Derivative dependencies are used for creating [TreeSqlConnection] instances.
     */
    @JvmStatic
    fun createDerivativeDependencies(vararg schema: ITableView): TreeSqlConnectionDerivativeDependencies =
        createDerivativeDependencies(schema.toList())

    /**
     * Creates [TreeSqlConnectionDerivativeDependencies]
     * from given schema ([ITableView]s) for standalone G5 instance.
     *
     * Derivative dependencies are used for creating [TreeSqlConnection] instances.
     */
    @JvmStatic
    fun createDerivativeDependencies(
        schema: Collection<ITableView>
    ): TreeSqlConnectionDerivativeDependencies {
        // The same schema feeds the schema argument, the mapping and the registry types. No type
        // numbers, no virtual view processors, and empty blueprint and descendant providers are
        // supplied.
        return doCreateDerivativeDependencies(
            typesMapping = G5TypesMapping.STANDALONE,
            schema = schema,
            mapping = createMappingFromSchema(schema),
            typeMirrorRegistry = G5TypeMirrorRegistry(
                blueprintProvider = EmptyStructuralTypeMirrorBlueprintProvider,
                descendantTypeProvider = IDescendantTypeProvider.Empty,
                types = Facade.typesFromViewsG5(schema)
            ),
            typeNumbers = emptyList(),
            virtualViewProcessingProvider = CompoundVirtualViewProcessingProvider(emptyList()),
            useNumberTypeId = true
        )
    }
}
