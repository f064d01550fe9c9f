package com.e1c.g5rt.executor.modules;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.executor.modules.internal.ExecutorModule;

import java.util.Collection;

/**
 * Получение исполняемого модуля по пути модуля
 */
public interface IExecutorModuleProvider
{
	/**
	 * Получить исполняемый модуль по пути файла
	 * @param modulePath путь к файлу
	 * @return исполняемый модуль
	 */
	@Nullable
	ExecutorModule get(ModulePath modulePath);
	/**
	 * Unlike get, which may return null, this returns all modules the provider holds.
	 */
	Collection<ExecutorModule> getAll();
}
