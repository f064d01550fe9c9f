/*
 * Holds the collaborators supplied from outside and exposes them as providers, while the nested
 * bindings map the repository and error-collector interfaces to their concrete classes. The
 * workspace and local repository managers may be null and are handed out as null. The descriptor
 * reader and graph transformer are expected to be non-null, and the component checks them when it
 * reads them.
 */
package com.e1c.g5rt.repo.internal.component;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.IAssemblyDescriptorReader;
import com.e1c.g5rt.repo.api.IRepositoryErrorCollector;
import com.e1c.g5rt.repo.api.collection.IDependencyGraphTransformer;
import com.e1c.g5rt.repo.api.repository.ILocalRepositoryManager;
import com.e1c.g5rt.repo.api.repository.IRepository;
import com.e1c.g5rt.repo.api.repository.IWorkspaceRepositoryManager;
import com.e1c.g5rt.repo.internal.Repository;
import com.e1c.g5rt.repo.internal.RepositoryErrorCollector;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(includes = RepositoryModule.Bindings.class)
public final class RepositoryModule {
	/**
	 * Arguments come in the order reader, workspace manager, transformer, local manager, and only
	 * the two managers may be null.
	 */
	public RepositoryModule(
			IAssemblyDescriptorReader assemblyDescriptorReader,
			@Nullable IWorkspaceRepositoryManager workspaceRepository,
			IDependencyGraphTransformer dependencyGraphTransformer,
			@Nullable ILocalRepositoryManager localRepository) {

		this.workspaceRepositoryManager = workspaceRepository;
		this.dependencyGraphTransformer = dependencyGraphTransformer;
		this.assemblyDescriptorReader = assemblyDescriptorReader;
		if (localRepository != null) {
			this.localRepositoryManager = localRepository;
		} else {
			this.localRepositoryManager = null;
		}
	}

	private final @Nullable IWorkspaceRepositoryManager workspaceRepositoryManager;

	/**
	 * Returns null when no workspace manager was given, and the matching factory passes that null
	 * on without a check.
	 */
	@Provides
	public @Nullable IWorkspaceRepositoryManager workspaceRepositoryManager() {
		return workspaceRepositoryManager;
	}
	
	private final IDependencyGraphTransformer dependencyGraphTransformer;

	@Provides
	public IDependencyGraphTransformer dependencyGraphTransformer() {
		return dependencyGraphTransformer;
	}
	
	private final IAssemblyDescriptorReader assemblyDescriptorReader;

	@Provides
	public IAssemblyDescriptorReader assemblyDescriptorReader() {
		return assemblyDescriptorReader;
	}
	
	private final @Nullable ILocalRepositoryManager localRepositoryManager;
	
	@Provides
	public @Nullable ILocalRepositoryManager localRepositoryManager() {
		return localRepositoryManager;
	}

	@Module
	abstract static class Bindings {
		/**
		 * Lets a request for the repository interface be served by the concrete repository class.
		 */
		@Binds
		abstract IRepository repository(Repository repository);
		@Binds
		abstract IRepositoryErrorCollector repositoryErrorCollector(RepositoryErrorCollector collector);
	}
}
