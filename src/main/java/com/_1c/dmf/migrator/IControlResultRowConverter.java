/*
 * Maps one raw row of a control result to domain-level values.
 */
package com._1c.dmf.migrator;

import java.util.List;

/**
 * Преобразует строку результата контроля, прочитанную из базы, в значения предметной области.
 */
public interface IControlResultRowConverter
{
	List<Object> readRow(List<Object> row);
}
