/*
 * Holds an array of assemblies side by side with an array of G5DependenciesResolvingError values
 * and exposes both under the resolving-result runtime type. The two arrays are independent and are
 * not matched by index anywhere in this class.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.g5rt.appliedobjects.repo.common.DependenciesResolvingResultG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public class G5DependenciesResolvingResult implements IG5TypeHolder {

	private final IG5ReadableArray<G5Assembly> assemblies;
	private final IG5ReadableArray<G5DependenciesResolvingError> errors;

	/**
	 * Both arrays are kept by reference; nothing here checks their contents or changes them later.
	 */
	public G5DependenciesResolvingResult(IG5ReadableArray<G5Assembly> assemblies,
			IG5ReadableArray<G5DependenciesResolvingError> errors) {
		this.assemblies = assemblies;
		this.errors = errors;
	}

	public IG5ReadableArray<G5Assembly> getAssemblies() {
		return assemblies;
	}

	public IG5ReadableArray<G5DependenciesResolvingError> getErrors() {
		return errors;
	}

	@Override
	public IG5Type getG5Type() {
		return DependenciesResolvingResultG5Type.INSTANCE;
	}
}
