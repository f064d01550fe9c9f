/*
 * Serves workspace project descriptors, keyed by assembly coordinates, to callers that need either
 * an assembly's data or its whole parsed descriptor. It holds the single WorkspaceRepository
 * reported for them.
 */
package com.e1c.g5rt.appengine.core.repo.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.AssemblyCoords;
import com.e1c.g5rt.repo.api.IAssemblyData;
import com.e1c.g5rt.repo.api.repository.IWorkspaceRepositoryManager;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptor;

import java.util.Collection;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class ProjectWorkspaceRepositoryManager implements IWorkspaceRepositoryManager
{

	private final WorkspaceRepository repository = new WorkspaceRepository();
	private Map<AssemblyCoords, AssemblyDescriptor> descriptors;

	public ProjectWorkspaceRepositoryManager(Collection<AssemblyDescriptor> projectsInfo)
	{
		// toMap has no merge function here, so two descriptors with the same coordinates make
		// construction fail with an exception.
		this.descriptors = StreamSupport.stream(projectsInfo)
				.collect(Collectors.toMap(p -> p.getAssembly().getCoords(), p -> p));
	}

	@Override
	public WorkspaceRepository getRepository()
	{
		return repository;
	}

	@Override
	public IAssemblyData find(Assembly assembly)
	{
		AssemblyDescriptor descr = descriptors.get(assembly.getCoords());
		// Returns null when the coordinates are unknown; otherwise it returns the data of the
		// assembly stored in the descriptor, not of the assembly passed in.
		return descr != null ? descr.getAssembly().getData() : null;
	}

	@Nullable
	public AssemblyDescriptor getInfo(Assembly assembly)
	{
		return descriptors.get(assembly.getCoords());
	}
}
