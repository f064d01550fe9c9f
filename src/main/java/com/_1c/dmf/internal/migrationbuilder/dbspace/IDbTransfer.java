package com._1c.dmf.internal.migrationbuilder.dbspace;

import com._1c.dmf.internal.migrationbuilder.specialsql.DbTableReference;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;

import java.util.Set;

/**
 * Перенос данных в целевую таблицу.
 */
public interface IDbTransfer
{
	/**
	 * Получить таблицу, в которую осуществляется перенос данных.
	 */
	IDbTable getTargetTable();

	/**
	 * @return Является ли данный перенос внутритабличным (таблицы источника и приёмника совпадают)
	 */
	boolean isIntraTable();

	/**
	 * Получить ссылку на таблицу, используемую в команде переноса.
	 */
	@Nullable
	DbTableReference getUpdateTableReference();

	/**
	 * Null when the transfer has no row source set through setRowSource.
	 */
	@Nullable
	Source getRowSource();

	/**
	 * Check this before calling getSqlRowSource.
	 */
	boolean hasSqlRowSource();

	TableSource getSqlRowSource();

	void setRowSource(Source rowSource);

	void setSqlRowSource(TableSource value);

	Set<IDbColumn> getColumns();

	/**
	 * @return Есть ли фильтр.
	 */
	boolean isFiltered();

	/**
	 * The SQL filter is separate from the source-expression filter checked by isFiltered.
	 */
	boolean hasFilterSqlExpression();

	/**
	 * @return Фильтр, приведённый к типу SourceExpression, либо null, если фильтра нет.
	 */
	@Nullable
	BooleanSourceExpression getFilter();

	/**
	 * Задать фильтр для источника данных.
	 */
	void setFilter(BooleanSourceExpression value);

	/**
	 * Null when no SQL filter has been set.
	 */
	@Nullable
	SqlExpression getFilterExpression();

	/**
	 * Задать sql фильтр.
	 */
	void setFilterExpression(SqlExpression value);

	/**
	 * Tells whether the column is set by an SQL expression rather than a source expression.
	 */
	boolean hasSqlExpression(IDbColumn column);

	/**
	 * Получить значение, устанавливаемое в данное поле.
	 */
	SourceExpression getColumnFunction(IDbColumn column);

	void setColumnSourceExpression(IDbColumn column, SourceExpression value);

	SqlExpression getColumnExpression(IDbColumn column);

	void setColumnSqlExpression(IDbColumn column, SqlExpression value);

	void addColumn(IDbColumn column, SourceExpression value);

	void removeColumn(IDbColumn column);
}
