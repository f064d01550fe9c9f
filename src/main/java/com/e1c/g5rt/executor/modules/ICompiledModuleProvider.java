/*
 * Looks up a compiled module by its path and returns null when there is none.
 */
package com.e1c.g5rt.executor.modules;

import com.e1c.annotations.Nullable;

public interface ICompiledModuleProvider
{
	@Nullable
	CompiledModule getModule(ModulePath modulePath);
}
