/*
 * Builds the second-layer cache key from the owner, the statement, the types of the parameters it
 * uses and a transient-types flag. Equal keys mean the earlier processing can be reused. create
 * gathers the facets in sorted order, so keys compare the same however often or in whatever order
 * the parameters appear.
 */
package com.e1c.g5.treesql.execution.cache

import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.execution.impl.caching.ParameterFacet
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer

/**
 * Key of the second layer of cache: the statement as written (compared by structure) and what its processing
 * depends on before any view is read: the owner, the types of the main parameters it names and whether
 * transient types are present.
 */
data class ShallowAstKey(
    val ownerContext: OwnerContext?,
    val statement: IStatement,
    val parameterFacets: List<ParameterFacet>,
    val transientTypesArePresent: Boolean
) {
    companion object {
        /**
         * A named parameter without a value adds nothing here: processing reports it.
         */
        fun create(
            ownerContext: OwnerContext?,
            statement: IStatement,
            typeMap: PrimitiveTypeMap,
            parameterValues: ParameterMetaContainer,
            transientTypesArePresent: Boolean
        ): ShallowAstKey {
            // Walks every node of the statement and keeps the names of main-section parameters
            // that have a value. The sorted set removes repeats and orders the names. Example: p2,
            // p1, p2 gives [p1, p2], and only these two facets are made.
            val parameterFacets = nodeSequence(statement)
                .filterIsInstance<ParameterExpression>()
                .map { it.name }
                .filter { it.section == ParameterSection.Main && parameterValues.hasParameter(ParameterSection.Main, it.name) }
                .toSortedSet()
                .map { ParameterFacet.create(it.nameWithSection, parameterValues.getParameter(it), typeMap, false) }
            // Equality of a data class compares all four properties, including the facet list in
            // its sorted order.
            return ShallowAstKey(ownerContext, statement, parameterFacets, transientTypesArePresent)
        }
    }
}
