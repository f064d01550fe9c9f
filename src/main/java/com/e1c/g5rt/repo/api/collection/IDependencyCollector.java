package com.e1c.g5rt.repo.api.collection;

/**
 * Dependency collector is designed to collect dependency graph using given collection request.
 */
public interface IDependencyCollector {

    /**
     * Collects dependency graph. For the further information about graph building see {@link CollectRequest} and {@link CollectResult}.
     *
     * @param request list dependencies to build a graph
     * @return collection result
     */
    CollectResult collectDependencies(CollectRequest request);

}
