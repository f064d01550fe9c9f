/*
 * Identifies the local assembly repository by the fixed id xbsl-local and holds no other state.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.g5rt.repo.api.repository.IAssemblyRepository;

final class G5LocalRepository implements IAssemblyRepository {

	@Override
	public String getId() {
		return "xbsl-local"; //$NON-NLS-1$
	}
}
