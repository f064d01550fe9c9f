/*
 * Turns a module path into its source by calling ModuleSource.fromModulePath each time; it keeps
 * no state and caches nothing.
 */
package com.e1c.g5rt.executor.modules.internal;

import com.e1c.g5rt.executor.modules.IModuleSource;
import com.e1c.g5rt.executor.modules.IModuleSourceProvider;
import com.e1c.g5rt.executor.modules.ModulePath;

/**
 * Поставщик исходного кода модулей из их файлов.
 */
public class ModuleSourceProvider implements IModuleSourceProvider {

	@Override
	public IModuleSource getByModulePath(ModulePath modulePath) {
		return ModuleSource.fromModulePath(modulePath);
	}
}
