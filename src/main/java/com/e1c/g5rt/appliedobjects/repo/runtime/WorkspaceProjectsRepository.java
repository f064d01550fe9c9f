/*
 * Identifies the workspace-projects repository by the fixed id xbsl-workspace and holds no other
 * state.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.g5rt.repo.api.repository.IAssemblyRepository;

final class WorkspaceProjectsRepository implements IAssemblyRepository {
	
	@Override
	public String getId() {
		return "xbsl-workspace"; //$NON-NLS-1$
	}

}
