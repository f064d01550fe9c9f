/*
 * Builds the repository object graph by hand from one required module, and each accessor
 * constructs fresh instances rather than caching them. A repository is put together from a new
 * resolver, the module's descriptor reader, a new dependency collector and a new error collector.
 * Two calls to repository() therefore share no resolver or error state.
 */
package com.e1c.g5rt.repo.internal.component;

import com.e1c.g5rt.repo.api.repository.IRepository;
import com.e1c.g5rt.repo.api.resolution.IAssemblyResolver;
import com.e1c.g5rt.repo.internal.Repository;
import com.e1c.g5rt.repo.internal.RepositoryErrorCollector;
import com.e1c.g5rt.repo.internal.collection.DependencyCollector;
import com.e1c.g5rt.repo.internal.resolution.AssemblyResolver;

import dagger.internal.Preconditions;

public final class DaggerRepositoryComponent implements RepositoryComponent {

	private final RepositoryModule repositoryModule;

	private DaggerRepositoryComponent(RepositoryModule repositoryModuleParam) {
		repositoryModule = repositoryModuleParam;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The local and workspace managers are passed through unchecked and may be null.
	 */
	private AssemblyResolver assemblyResolver2() {
		return new AssemblyResolver(
				repositoryModule.localRepositoryManager(),
				repositoryModule.workspaceRepositoryManager());
	}

	private DependencyCollector dependencyCollector() {
		return new DependencyCollector(
				RepositoryModule_AssemblyDescriptorReaderFactory.assemblyDescriptorReader(repositoryModule),
				RepositoryModule_DependencyGraphTransformerFactory.dependencyGraphTransformer(repositoryModule));
	}

	/**
	 * The descriptor reader is fetched through the checking factory method, so a null reader fails
	 * here with NullPointerException rather than later.
	 */
	private Repository repository2() {
		return new Repository(
				assemblyResolver2(),
				RepositoryModule_AssemblyDescriptorReaderFactory.assemblyDescriptorReader(repositoryModule),
				dependencyCollector(),
				new RepositoryErrorCollector());
	}

	@Override
	public void inject(RepositoryModule target) {
	}

	@Override
	public IRepository repository() {
		return repository2();
	}

	@Override
	public IAssemblyResolver assemblyResolver() {
		return assemblyResolver2();
	}

	public static final class Builder {
		private RepositoryModule repositoryModule;

		private Builder() {
		}

		public Builder repositoryModule(RepositoryModule repositoryModuleParam) {
			this.repositoryModule = Preconditions.checkNotNull(repositoryModuleParam);
			return this;
		}

		public RepositoryComponent build() {
			// Throws IllegalStateException if repositoryModule(...) was never called, and the
			// module setter itself rejects null.
			Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
			return new DaggerRepositoryComponent(repositoryModule);
		}
	}
}
