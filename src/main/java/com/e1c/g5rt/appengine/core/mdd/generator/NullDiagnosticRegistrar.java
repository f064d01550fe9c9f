/*
 * A shared singleton registrar that discards messages and never reports errors, yet rethrows the
 * exception handed to registerOrThrow.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

public final class NullDiagnosticRegistrar implements IDiagnosticRegistrar
{

	public static final NullDiagnosticRegistrar INSTANCE = new NullDiagnosticRegistrar();

	@Override
	public void register(String message)
	{
		// do nothing
	}

	@Override
	public void registerOrThrow(String message, RuntimeException ex)
	{
		throw ex;
	}

	@Override
	public boolean hasErrors()
	{
		return false;
	}

	public static NullDiagnosticRegistrar create()
	{
		return INSTANCE;
	}

}
