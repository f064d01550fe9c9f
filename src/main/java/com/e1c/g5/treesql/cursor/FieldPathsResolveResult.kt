/*
 * Holds the outcome of resolving field paths: either errors keyed by string, or the views those
 * fields depend on.
 */
package com.e1c.g5.treesql.cursor

import com.e1c.g5.datalayer.views.INamedView

sealed class FieldPathsResolveResult {
    class ResolveErrors(val errors: Map<String, RuntimeException>) : FieldPathsResolveResult()
    class FieldViewDependencies(val views: List<INamedView>) : FieldPathsResolveResult()
}
