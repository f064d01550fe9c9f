/*
 * Exposes one repository front for reading descriptors, resolving assemblies and collecting or
 * resolving dependencies, delegating each to an injected service. The four single-step methods
 * copy their result's errors into the shared error collector before returning the result.
 * Dependency resolution instead gathers errors into its own result. It uses a supplied dependency
 * tree, or collects one first, then walks it to build assembly requests and resolves them all in
 * one call.
 */
package com.e1c.g5rt.repo.internal;

import com.e1c.g5rt.repo.api.IAssemblyDescriptorReader;
import com.e1c.g5rt.repo.api.IRepositoryErrorCollector;
import com.e1c.g5rt.repo.api.collection.CollectRequest;
import com.e1c.g5rt.repo.api.collection.CollectResult;
import com.e1c.g5rt.repo.api.collection.IDependencyCollector;
import com.e1c.g5rt.repo.api.graph.IDependencyNodeVisitor;
import com.e1c.g5rt.repo.api.repository.IRepository;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorRequest;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorResult;
import com.e1c.g5rt.repo.api.resolution.AssemblyRequest;
import com.e1c.g5rt.repo.api.resolution.AssemblyResult;
import com.e1c.g5rt.repo.api.resolution.DependencyRequest;
import com.e1c.g5rt.repo.api.resolution.DependencyResult;
import com.e1c.g5rt.repo.api.resolution.IAssemblyResolver;
import com.e1c.g5rt.repo.internal.resolution.AssemblyRequestBuilder;
import com.e1c.g5rt.repo.internal.visitor.TreeDependencyVisitor;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public final class Repository implements IRepository {

	private final IAssemblyResolver assemblyResolver;
	private final IAssemblyDescriptorReader assemblyDescriptorReader;
	private final IDependencyCollector dependencyCollector;
	/**
	 * Shared sink for errors; resolveDependencies does not write to it, so its errors reach
	 * callers only through the returned result.
	 */
	private final IRepositoryErrorCollector errorCollector;

	@Inject
	public Repository(IAssemblyResolver assemblyResolver, IAssemblyDescriptorReader assemblyDescriptorReader,
			IDependencyCollector dependencyCollector, IRepositoryErrorCollector errorCollector) {

		this.assemblyResolver = assemblyResolver;
		this.assemblyDescriptorReader = assemblyDescriptorReader;
		this.dependencyCollector = dependencyCollector;
		this.errorCollector = errorCollector;
	}

	@Override
	public AssemblyDescriptorResult readAssemblyDescriptor(AssemblyDescriptorRequest request) {
		AssemblyDescriptorResult result = assemblyDescriptorReader.readAssemblyDescriptor(request);
		errorCollector.addErrors(result.getErrors());
		return result;
	}

	@Override
	public AssemblyResult resolveAssembly(AssemblyRequest request) {
		AssemblyResult result = assemblyResolver.resolve(request);
		errorCollector.addErrors(result.getErrors());
		return result;
	}

	@Override
	public List<AssemblyResult> resolveAssemblies(Collection<AssemblyRequest> requests) {
		List<AssemblyResult> results = assemblyResolver.resolve(requests);
		// Errors are copied in the order the resolver returns its results.
		for (AssemblyResult result : results)
			errorCollector.addErrors(result.getErrors());
		return results;
	}

	@Override
	public CollectResult collectDependencies(CollectRequest request) {
		CollectResult result = dependencyCollector.collectDependencies(request);
		errorCollector.addErrors(result.getErrors());
		return result;
	}
	
	@Override
	public DependencyResult resolveDependencies(DependencyRequest request) {
		DependencyResult.Builder result = DependencyResult.builder(request);
		// A root supplied in the request wins, and then the collect request is ignored and no
		// cycles are set.
		if (request.getRoot() != null)
			result.setRoot(request.getRoot());
		else
		{
			if (request.getCollectRequest() == null)
				throw new IllegalStateException("dependency node and collect request cannot be null"); //$NON-NLS-1$
			
			// This calls the collector directly rather than collectDependencies, so collection
			// errors go into this result and not into the shared collector.
			CollectResult cr = dependencyCollector.collectDependencies(request.getCollectRequest());
			
			result.setRoot(cr.getRoot());
			result.setCycles(cr.getCycles());
			result.addErrors(cr.getErrors());
		}
		
		AssemblyRequestBuilder builder = new AssemblyRequestBuilder();
		IDependencyNodeVisitor visitor = new TreeDependencyVisitor(builder);
		// With no root, no node is visited and the builder is asked for requests without ever
		// having seen the tree.
		if (result.getRoot() != null)
			result.getRoot().accept(visitor);
		
		List<AssemblyRequest> requests = builder.getRequests();
		// All assemblies are resolved in one call, and each result's errors join the collection
		// errors.
		List<AssemblyResult> ars = assemblyResolver.resolve(requests);
		for (AssemblyResult ar : ars)
			result.addErrors(ar.getErrors());

		result.setAssemblyResults(ars);
		// Each result updates its request only after all results are stored in the builder.
		for (AssemblyResult ar : ars)
			ar.updateRequestWithResolvedAssembly();

		return result.build();
	}

}
