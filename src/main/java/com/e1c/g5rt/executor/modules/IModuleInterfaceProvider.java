/*
 * Gives the runtime interface of a compiled module, looked up either by module name or by module
 * path.
 */
package com.e1c.g5rt.executor.modules;

import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.engine.runtime.IModule;

/**
 * Интерфейс получения интерфейса скомпилированной библиотеки.
 */
public interface IModuleInterfaceProvider
{
	IModule getByName(ModuleName fileModulePath);
	IModule getByModulePath(ModulePath modulePath);
}
