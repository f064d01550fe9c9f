package com.e1c.g5rt.repo.api.collection;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.IRepositoryError;
import com.e1c.g5rt.repo.api.graph.IDependencyCycle;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;
import com.e1c.g5rt.repo.internal.collection.DependencyCycle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Collect dependencies result.
 * Keeps track of the dependency graph, its cycles and the errors
 * for the given collection request.
 */
public final class CollectResult {

    private final CollectRequest request;
    private final List<IRepositoryError> errors;
    private final List<IDependencyCycle> cycles;
    /**
     * Null when the builder never received a root.
     */
    private final @Nullable IDependencyNode root;

    public static Builder builder(CollectRequest request)
    {
        return new Builder(request);
    }

    /**
     * Class to build instances of immutable class {@link CollectResult}.
     */
    public static class Builder {

        private CollectRequest request;
        private List<IRepositoryError> errors = new ArrayList<>();
        private List<IDependencyCycle> cycles = new ArrayList<>();
        private IDependencyNode root;

        private Builder(CollectRequest request) {
            this.request = request;
        }

        public void setRoot(IDependencyNode root) {
            this.root = root;
        }

        /**
         * Accepts only the concrete DependencyCycle, although results expose cycles as
         * IDependencyCycle.
         */
        public void addCycle(DependencyCycle cycle) {
            this.cycles.add(cycle);
        }

        /**
         * Returns the live list, so additions made through it reach the built result.
         */
        public List<IRepositoryError> getErrors() {
            return this.errors;
        }

        public void addError(IRepositoryError error) {
            this.errors.add(error);
        }

        public void addErrors(List<IRepositoryError> errs) {
            this.errors.addAll(errs);
        }

        public CollectResult build() {
            return new CollectResult(request, errors, cycles, root);
        }

    }

    /**
     * @param request the dependency collection request
     * @param errors the errors encountered during collection
     * @param cycles the cycles found during collection
     * @param root the dependency graph, may be {@code null}
     */
    private CollectResult(CollectRequest request, List<IRepositoryError> errors, List<IDependencyCycle> cycles, @Nullable IDependencyNode root) {
        // The request is the only value checked here. A builder created with a null request fails
        // at build.
        this.request = Objects.requireNonNull(request, "dependency collection request cannot be null");
        this.errors = errors;
        this.cycles = cycles;
        this.root = root;
    }

    /**
     * Gets the request that was processed to create this result.
     *
     * @return the dependency collection request, never {@code null}
     */
    public CollectRequest getRequest() {
        return request;
    }

    /**
     * Gets the errors that occurred while building the dependency graph.
     *
     * @return the errors, never {@code null}
     */
    public List<IRepositoryError> getErrors() {
        return errors;
    }


    /**
     * Gets the cycles that occurred while building the dependency graph.
     *
     * @return the cycles, never {@code null}
     */
    public List<IDependencyCycle> getCycles() {
        return cycles;
    }

    /**
     * Gets the root node of the dependency graph.
     *
     * @return the root node of the dependency graph or {@code null} if not available
     */
    public @Nullable IDependencyNode getRoot() {
        return root;
    }

    @Override
    public String toString() {
        // Only the root graph is printed, or "null" when it is absent.
        return String.valueOf(root);
    }

}
