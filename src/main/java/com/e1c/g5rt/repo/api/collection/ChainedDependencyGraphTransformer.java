package com.e1c.g5rt.repo.api.collection;

import com.e1c.g5rt.repo.api.graph.IDependencyNode;

import java.util.List;

/**
 * Graph transformer which delegates to a given chain of child transformers.
 */
public final class ChainedDependencyGraphTransformer implements IDependencyGraphTransformer {
    private final List<IDependencyGraphTransformer> transformers;

    /**
     * Creates the transformer with the specified child transformers.
     *
     * @param transformers the child transformers
     */
    public ChainedDependencyGraphTransformer(IDependencyGraphTransformer... transformers) {
        // List.of keeps an immutable list of the given transformers and throws
        // NullPointerException for a null element.
        this.transformers = List.of(transformers);
    }

    @Override
    public IDependencyNode transformGraph(IDependencyNode node, DependencyGraphTransformationContext context) {

        // Each transformer receives the previous one's output. An empty chain returns the input
        // node unchanged.
        for (IDependencyGraphTransformer transformer : transformers) {
            IDependencyNode newNode = transformer.transformGraph(node, context);
            if (newNode == null) {
                return null;
            }
            node = newNode;
        }

        return node;
    }
}
