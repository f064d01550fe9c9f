/*
 * Repository identity whose id "workspace" marks assemblies served from workspace project
 * descriptors.
 */
package com.e1c.g5rt.appengine.core.repo.internal;

import com.e1c.g5rt.repo.api.repository.IAssemblyRepository;

public final class WorkspaceRepository implements IAssemblyRepository
{
	@Override
	public String getId()
	{
		return "workspace"; //$NON-NLS-1$
	}
}
