/*
 * Publishes the repository feature's types as one fixed, immutable list. Other components ask the
 * provider for the types it offers; the answer does not depend on the compatibility mode.
 */
package com.e1c.g5rt.appliedobjects.repo.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

final public class RepoTypesProvider implements ITypesProvider {

	/**
	 * Contains all eight repository types, including the abstract data type and its string id
	 * subtype; a new type must be added here to be offered.
	 */
	private static final ImmutableList<G5TypeSpec> TYPES = new ImmutableList.Builder<G5TypeSpec>()
			.add(AssemblyCoordinatesG5Type.INSTANCE)
			.add(AssemblyG5Type.INSTANCE)
			.add(AssemblyDescriptorG5Type.INSTANCE)
			.add(DependenciesG5Type.INSTANCE)
			.add(AssemblyDataG5Type.INSTANCE)
			.add(StringAssemblyIdDataG5Type.INSTANCE)
			.add(DependenciesResolvingResultG5Type.INSTANCE)
			.add(DependenciesResolvingErrorG5Type.INSTANCE)
			.build();

	public static final RepoTypesProvider INSTANCE = new RepoTypesProvider();

	private RepoTypesProvider() {
	}

	@Override
	public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
		// Returns the same shared immutable list on every call, whatever mode is passed.
		return TYPES;
	}
}
