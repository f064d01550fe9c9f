/*
 * Builds a row converter for a given result mapping description.
 */
package com._1c.dmf.migrator;

import com._1c.dmf.model.migration.ResultMapping;

/**
 * Создаёт преобразователь строк результата контроля по его описанию.
 */
public interface IControlResultRowConverterFactory
{
	IControlResultRowConverter create(ResultMapping resultMapping);
}
