/*
 * Pairs an assembly with a message to report a repository failure; G5LocalRepositoryManager
 * creates one when its descriptor supplier throws.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.IRepositoryError;

final class G5RepositoryError implements IRepositoryError {
	
	private final Assembly assembly;
	private final String message;
	
	G5RepositoryError(Assembly assembly, String message) {
		this.assembly = assembly;
		this.message = message;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public Assembly getAssembly() {
		return assembly;
	}
}
