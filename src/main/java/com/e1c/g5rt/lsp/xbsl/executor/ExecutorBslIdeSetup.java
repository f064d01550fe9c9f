/*
 * Supplies the executor IDE and commons modules to the shared setup.
 */
package com.e1c.g5rt.lsp.xbsl.executor;

import com.e1c.g5rt.lsp.commons.g5.SharedInstanceModule;
import com.e1c.g5rt.lsp.commons.g5.executor.ExecutorCommonsModule;
import com.e1c.g5rt.lsp.xbsl.G5BslIdeModule;
import com.e1c.g5rt.lsp.xbsl.G5BslIdeSetup;
import com.google.inject.AbstractModule;

public final class ExecutorBslIdeSetup extends G5BslIdeSetup
{
	/**
	 * The shared instance module is passed through unchanged to the base setup.
	 */
	public ExecutorBslIdeSetup(SharedInstanceModule sharedInstanceModule)
	{
		super(sharedInstanceModule);
	}

	@Override
	public G5BslIdeModule getBslIdeModule()
	{
		return new ExecutorBslIdeModule();
	}

	@Override
	public AbstractModule getCommonModule()
	{
		return new ExecutorCommonsModule();
	}
}
