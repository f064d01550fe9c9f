/*
 * Lists the types that the Выч subsystem contributes: an immutable list whose one element is
 * CompileExceptionG5Type.INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.eval.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Провайдер типов подсистемы "Выч".
 */
public final class EvalTypesProvider implements ITypesProvider
{
	public static final EvalTypesProvider INSTANCE = new EvalTypesProvider();

	@Override
	public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode)
	{
		// cmptMode is not consulted, so every mode gets the same shared list, and as an
		// ImmutableList it cannot be changed by callers.
		return TYPES;
	}

	/**
	 * EvalCtBslEnvironmentPart checks its meta-object keys against this list.
	 */
	private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
		.add(CompileExceptionG5Type.INSTANCE)
		.build();

	private EvalTypesProvider()
	{
	}
}
