/*
 * Records one dependency-resolution failure as the assembly it concerns plus a message, exposed to
 * scripts through its runtime type.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.g5rt.appliedobjects.repo.common.DependenciesResolvingErrorG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public class G5DependenciesResolvingError implements IG5TypeHolder {

	private final G5Assembly assembly;
	private final String message;

	/**
	 * Package-private, so only code in this package creates these errors.
	 */
	G5DependenciesResolvingError(G5Assembly assembly, String message) {
		this.assembly = assembly;
		this.message = message;
	}

	public G5Assembly getAssembly() {
		return assembly;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public IG5Type getG5Type() {
		return DependenciesResolvingErrorG5Type.INSTANCE;
	}

	@Override
	public String toString() {
		// Joins the assembly's text and the message with a dot; an assembly printed as A with
		// message m gives A.m.
		return assembly.toString() + "." + message;
	}
}
