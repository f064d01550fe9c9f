package com.e1c.g5rt.executor.modules;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

/**
 * Получение потока для модуля по пути файла
 */
public interface IModuleSourceProvider
{
	/**
	 * Получить исходный код модуля по его пути
	 * @param modulePath путь к модулю
	 * @return исходный код модуля или null
	 */
	@Nullable
	IModuleSource getByModulePath(@Nonnull ModulePath modulePath);
}
