/*
 * Resolves assembly requests into AssemblyResults by looking each assembly up first in the
 * workspace repository manager and then in the local one. Either manager may be null, and a null
 * manager is simply skipped. Both public overloads run the same loop. A workspace hit ends the
 * search before the local store is consulted. A local lookup that reports errors ends the search
 * with those errors. Any other miss ends with a not-found error.
 */
package com.e1c.g5rt.repo.internal.resolution;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.IAssemblyData;
import com.e1c.g5rt.repo.api.IRepositoryError;
import com.e1c.g5rt.repo.api.repository.ILocalRepositoryManager;
import com.e1c.g5rt.repo.api.repository.IWorkspaceRepositoryManager;
import com.e1c.g5rt.repo.api.repository.LocalAssemblyRequest;
import com.e1c.g5rt.repo.api.repository.LocalAssemblyResult;
import com.e1c.g5rt.repo.api.resolution.AssemblyNotFoundError;
import com.e1c.g5rt.repo.api.resolution.AssemblyRequest;
import com.e1c.g5rt.repo.api.resolution.AssemblyResult;
import com.e1c.g5rt.repo.api.resolution.IAssemblyResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Assembly resolver
 */
public class AssemblyResolver implements IAssemblyResolver {
	
	/** Logger */
	private static final Logger LOGGER = LoggerFactory.getLogger(AssemblyResolver.class); 
	
	/** Local repository manager */
	private final ILocalRepositoryManager localRepositoryManager;
	
	/** Workspace repository manager */
	private final IWorkspaceRepositoryManager workspaceRepositoryManager;
	
	/** 
	 * New resolver instance 
	 * 
	 * @param localRepositoryManager - Optional. Instance of local repository manager 
	 * @param workspaceRepositoryManager - Optional. Instance of workspace repository manager
	 * */
	@Inject
	public AssemblyResolver(@Nullable ILocalRepositoryManager localRepositoryManager, 
			@Nullable IWorkspaceRepositoryManager workspaceRepositoryManager) {
		this.localRepositoryManager = localRepositoryManager;
		this.workspaceRepositoryManager = workspaceRepositoryManager;
	}
	
	@Override
	public AssemblyResult resolve(AssemblyRequest request) {
		// Runs the shared loop on a one-element set and returns the first entry of its result
		// list.
		return resolveInt(Collections.singleton(request)).get(0);
	}

	@Override
	public List<AssemblyResult> resolve(Collection<AssemblyRequest> requests) {
		return resolveInt(requests);
	}
	
	private List<AssemblyResult> resolveInt(Collection<AssemblyRequest> requests) {
		// Results keep input order, but a request whose assembly is null produces no entry, so
		// result positions need not match request positions.
		List<AssemblyResult> results = new ArrayList<>(requests.size());
		requests: for (AssemblyRequest request : requests) {
			Assembly assembly = request.getAssembly();
			if (assembly == null) {
				continue requests;
			}
			AssemblyResult.Builder result = AssemblyResult.builder(request);
			
			LOGGER.trace("Assembly {}. Resolving started", assembly);
			if (workspaceRepositoryManager != null) {
				IAssemblyData data = workspaceRepositoryManager.find(assembly);
				if (data != null) {
					LOGGER.trace("Assembly {}. Resolved: workspace", assembly);
					// The result carries a copy of the requested assembly combined with the found
					// data, and it records which repository supplied that data.
					result.setAssembly(Assembly.copy(assembly, data));
					result.setRepository(workspaceRepositoryManager.getRepository());
					results.add(result.build());
					continue requests;
				}
			}
			
			if (localRepositoryManager != null) {
				LocalAssemblyResult local = localRepositoryManager.find(new LocalAssemblyRequest(assembly));
				if (local.getData() != null) {
					LOGGER.trace("Assembly {}. Resolved: local", assembly);
					result.setAssembly(Assembly.copy(assembly, local.getData()));
					result.setRepository(localRepositoryManager.getRepository());
					results.add(result.build());
					continue requests;
				}
				else if (!local.getErrors().isEmpty()) {
					for (IRepositoryError err : local.getErrors()) {
						result.addError(err);
					}
					results.add(result.build());
					continue requests;
				}
			}
			
			// Reached when no manager supplied data and the local lookup reported no errors, or
			// when both managers are null; the not-found error is added only if the builder still
			// reports itself unresolved.
			if (!result.isResolved()) {
				LOGGER.trace("Assembly {}. Not resolved", assembly);
				result.addError(new AssemblyNotFoundError(assembly));
			}
			
			results.add(result.build());
		}
		return results;
	}
}
