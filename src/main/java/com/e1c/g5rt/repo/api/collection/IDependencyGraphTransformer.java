package com.e1c.g5rt.repo.api.collection;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;

/**
 * A transformer for dependency graphs.
 */
public interface IDependencyGraphTransformer {

    /**
     * Transforms the specified dependency graph using args from given {@link DependencyGraphTransformationContext}.
     * The transformer may do in-place updates of the graph or create a new representation.
     *
     * @param node the graph to transform
     * @param context the transformation context
     * @return the transformed dependency graph, may be {@code null} if the transformation yielded nothing
     */
    @Nullable
    IDependencyNode transformGraph(IDependencyNode node, DependencyGraphTransformationContext context);
}
