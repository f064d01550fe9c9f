/*
 * Supplies the process type list, holding only the OS process type, through one shared instance;
 * the same immutable list is returned whatever compatibility mode is asked for.
 */
package com.e1c.g5rt.appliedobjects.process.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class ProcessTypesProvider implements ITypesProvider
{
	private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
		.add(OsProcessG5Type.INSTANCE)
		.build();

	public static final ProcessTypesProvider INSTANCE = new ProcessTypesProvider();


	/**
	 * Private, so INSTANCE is the only object of this class.
	 */
	private ProcessTypesProvider()
	{
	}

	@Override
	public Collection<G5TypeSpec> getTypes(final G5CompatibilityMode cmptMode)
	{
		return TYPES;
	}
}
