/*
 * Wires the repository services from a descriptor reader and optional workspace and local
 * repository managers, and exposes dependency collection, dependency resolution and the assembly
 * resolver. A caller gets a Builder from builder, sets whichever managers it has, and calls build.
 * The constructor then fixes a chain of graph transformers and hands everything to a Dagger
 * component, from which the repository and resolver are taken once. After construction the facade
 * only delegates to them.
 */
package com.e1c.g5rt.repo.api;

import com.e1c.g5rt.repo.api.collection.ChainedDependencyGraphTransformer;
import com.e1c.g5rt.repo.api.collection.CollectRequest;
import com.e1c.g5rt.repo.api.collection.CollectResult;
import com.e1c.g5rt.repo.api.collection.IDependencyGraphTransformer;
import com.e1c.g5rt.repo.api.repository.ILocalRepositoryManager;
import com.e1c.g5rt.repo.api.repository.IRepository;
import com.e1c.g5rt.repo.api.repository.IWorkspaceRepositoryManager;
import com.e1c.g5rt.repo.api.resolution.DependencyRequest;
import com.e1c.g5rt.repo.api.resolution.DependencyResult;
import com.e1c.g5rt.repo.api.resolution.IAssemblyResolver;
import com.e1c.g5rt.repo.internal.MinDepthVersionSelector;
import com.e1c.g5rt.repo.internal.collection.ConflictIdSorter;
import com.e1c.g5rt.repo.internal.collection.ConflictMarker;
import com.e1c.g5rt.repo.internal.collection.ConflictResolver;
import com.e1c.g5rt.repo.internal.component.DaggerRepositoryComponent;
import com.e1c.g5rt.repo.internal.component.RepositoryComponent;
import com.e1c.g5rt.repo.internal.component.RepositoryModule;

/**
 * This API facade provides functionality to collect dependency graphs,
 * resolve dependencies and access the assembly resolver.
 * It is set up with workspace and local repository managers.
 */
public final class RepositoryFacade {

    private final IRepository repository;
    private final IAssemblyResolver assemblyResolver;

    public final static class Builder {

        /**
         * Fixed when the builder is created; the two managers below stay null unless their setters
         * are called before build.
         */
        private IAssemblyDescriptorReader descriptorReader;

        private IWorkspaceRepositoryManager workspaceRepositoryManager = null;

        private ILocalRepositoryManager localRepo = null;

        private Builder(IAssemblyDescriptorReader descriptorReader) {
            this.descriptorReader = descriptorReader;
        }

        /**
         * The setters return nothing, so calls cannot be chained; build reads whatever values are
         * set at the moment it runs.
         */
        public void setWorkspaceRepositoryManager(IWorkspaceRepositoryManager workspaceRepositoryManager) {
            this.workspaceRepositoryManager = workspaceRepositoryManager;
        }

        public void setLocalRepo(ILocalRepositoryManager localRepo) {
            this.localRepo = localRepo;
        }

        /**
         * Builds API facade from given parameters
         */
        public RepositoryFacade build() {
            // Each call constructs a new facade, with a new component, from the builder's current
            // values.
            return new RepositoryFacade(descriptorReader, localRepo, workspaceRepositoryManager);
        }
    }

    public static Builder builder(IAssemblyDescriptorReader assemblyDescriptorReader) {
        return new Builder(assemblyDescriptorReader);
    }

    private RepositoryFacade(IAssemblyDescriptorReader descriptorReader,
                        ILocalRepositoryManager localRepo,
                        IWorkspaceRepositoryManager workspaceRepositoryManager)
    {
        // The chain runs these steps in order: ConflictMarker, then ConflictIdSorter, then
        // ConflictResolver with MinDepthVersionSelector. Each step gets the previous step's output
        // and the shared context, and the chain stops with null as soon as any step returns null.
        IDependencyGraphTransformer transformer = new ChainedDependencyGraphTransformer(
                new ConflictMarker(),
                new ConflictIdSorter(),
                new ConflictResolver( new MinDepthVersionSelector() ) );

        // The module carries all four inputs into the component's bindings, including managers
        // that may still be null.
        RepositoryComponent component = DaggerRepositoryComponent.builder()
                .repositoryModule(
                        new RepositoryModule(descriptorReader,
                                workspaceRepositoryManager,
                                transformer,
                                localRepo)
                ).build();

        // Both services are fetched once here and reused for every later call.
        this.repository = component.repository();
        this.assemblyResolver = component.assemblyResolver();
    }

    public IAssemblyResolver assemblyResolver() {
        return assemblyResolver;
    }

    public DependencyResult resolveDependencies(DependencyRequest request) {
        return repository.resolveDependencies(request);
    }

    public CollectResult collectDependencies(CollectRequest request) {
        return repository.collectDependencies(request);
    }
}
