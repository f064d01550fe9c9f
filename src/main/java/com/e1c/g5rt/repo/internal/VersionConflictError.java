/*
 * Describes a version conflict as the dependency paths that lead to the conflicting nodes. The
 * message is built from those paths before any field is set. Versions come from the last node of
 * each path, deduplicated in first-seen order, and nodes without a version are skipped.
 */
package com.e1c.g5rt.repo.internal;

import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.RepositoryErrorBase;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;
import com.e1c.g5rt.repo.internal.utils.AssemblyIdUtils;
import com.e1c.g5rt.utils.common.Version;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class VersionConflictError extends RepositoryErrorBase
{
	private final Set<String> versions;
	private final List<List<IDependencyNode>> paths;
	
	VersionConflictError(List<List<IDependencyNode>> paths)
	{
		// The message depends only on the argument, so it can be built before the fields exist.
		super(createMessage(paths));
		
		this.paths = paths;
		versions = new LinkedHashSet<>();
		for (List<IDependencyNode> path : paths)
		{
			Version version = path.get(path.size() - 1).getVersion();
			if (version != null)
				versions.add(version.toString());
		}
	}
	
	public List<List<IDependencyNode>> getPaths()
	{
		return paths;
	}
	
	public Set<String> getVersions()
	{
		return versions;
	}
	
	@Override
	public Assembly getAssembly()
	{
		// The error is tied to no single assembly.
		return null;
	}
	
	private static String createMessage(List<List<IDependencyNode>> paths)
	{
		return IMessageList.Messages.version_conflict_error(toPaths(paths));
	}
	
	private static String toPaths(List<List<IDependencyNode>> paths)
	{
		// For null paths the message gets an empty path list.
		String result = ""; //$NON-NLS-1$
		if (paths != null)
		{
			// Identical path strings collapse into one, and the set's toString gives a bracketed,
			// comma-separated list.
			Collection<String> strings = new LinkedHashSet<>();
			for (List<IDependencyNode> path : paths)
				strings.add(toPath(path));
			
			result = strings.toString();
		}
		return result;
	}
	
	private static String toPath(List<IDependencyNode> path)
	{
		// Nodes without a dependency are dropped, and a node without a version contributes an
		// empty version to its assembly id.
		return StreamSupport.stream(path)
				.filter(n -> n.getDependency() != null)
				.map(n -> {
					Assembly assembly = n.getDependency().getAssembly();
					String version = ""; //$NON-NLS-1$
					if (n.getVersion() != null)
						version = n.getVersion().toString();
					return AssemblyIdUtils.concat(assembly.getDeveloperId(), assembly.getProjectId(), version);
				})
				.collect(Collectors.joining(AssemblyIdUtils.ASSEMBLY_PATH_SEP));
	}
}
