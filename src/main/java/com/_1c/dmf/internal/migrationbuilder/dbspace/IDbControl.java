package com._1c.dmf.internal.migrationbuilder.dbspace;

import com._1c.dmf.model.ControlStaticInfo;
import com._1c.dmf.model.migration.ResultMapping;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.Source;
import com.e1c.annotations.Nullable;

import java.util.List;

/**
 * Функция контроля.
 */
public interface IDbControl
{
	/**
	 * @return Является ли контроль критическим.
	 */
	boolean isCritical();

	/**
	 * @return Идентификатор контроля. 
	 */
	ControlStaticInfo getControlCode();

	/**
	 * Получить источник данных, к которому применён контроль (если таковой указан).
	 */
	@Nullable
	Source getControlSource();

	/**
	 * @return Список колонок, используемых для контроля.
	 */
	List<ColumnSourceExpression> getControlColumns();

	/**
	 * getControlSource is nullable, so a control can exist without a source until one is set here.
	 */
	void setControlSource(Source source);

	/**
	 * Adds a column that the control uses.
	 */
	void addColumn(ColumnSourceExpression sourceColumn);

	/**
	 * @return Как маппить результат запроса (или его отсутствие) в значение контролов.
	 */
	@Nullable
	ResultMapping getResultMapping();
}
