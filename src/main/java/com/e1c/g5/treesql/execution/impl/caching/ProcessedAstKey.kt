/*
 * Builds the equality key that decides whether a processed query can be reused. For each view
 * named by the overall info, create asks the access control which of the listed operations are
 * granted and whether there is a read predicate. It then turns each bound parameter into a facet.
 * As a data class, two keys are equal only when the partition, the per-view list in the info's
 * order and the facet list all match.
 */
package com.e1c.g5.treesql.execution.impl.caching

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.treesql.ParameterCachingBound
import com.e1c.g5.treesql.lang.execution.AccessControlCachePartition
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.execution.ProtectionPredicate
import com.e1c.g5.treesql.lang.execution.ViewOperation
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5rt.types.utils.QNames

/**
 * Key of the last layer of cache: what processing took from the access control (partition, granted rights and
 * read predicates of the views it used) and the parameters it bound, with their descriptors where the bound
 * asks for them.
 */
data class ProcessedAstKey(
    val cachePartition: AccessControlCachePartition,
    val viewsAccess: List<ViewAccess>,
    val parameterFacets: List<ParameterFacet>
) {
    /**
     * The rights granted on a view of [OverallAstCachingInfo.viewsRights] and its read predicate.
     */
    data class ViewAccess(
        val qNames: QNames,
        val grantedOperations: Set<ViewOperation>,
        val readPredicate: ProtectionPredicate?
    )

    companion object {
        fun create(
            accessControl: IAccessControl,
            typeMap: PrimitiveTypeMap,
            overallInfo: OverallAstCachingInfo,
            parameterValues: ParameterMetaContainer
        ): ProcessedAstKey {
            // Only the operations the info lists for a view are checked, and the granted ones go
            // into a sorted set. getReadPredicate is called only when hasReadPredicate is true;
            // otherwise the predicate is null.
            val viewsAccess = overallInfo.viewsRights.map { (view, operations) ->
                ViewAccess(
                    view.qNames,
                    operations.filterTo(sortedSetOf()) { accessControl.isPrivilegeGranted(view, it) },
                    if (accessControl.hasReadPredicate(view)) accessControl.getReadPredicate(view) else null
                )
            }
            val parameterFacets = overallInfo.parameterBounds.map { (name, bound) ->
                ParameterFacet.create(
                    name.nameWithSection,
                    parameterValues.getParameter(name),
                    typeMap,
                    bound == ParameterCachingBound.TYPE_DESCRIPTION
                )
            }
            return ProcessedAstKey(accessControl.getCachePartition(), viewsAccess, parameterFacets)
        }
    }

    /**
     * Read predicates are not printed, so two keys that differ only there produce the same text.
     */
    override fun toString(): String =
        "partition=$cachePartition;views={${viewsAccess.joinToString { "${it.qNames.en()}->${it.grantedOperations}" }}};" +
                "parameters={${parameterFacets.joinToString()}}"
}
