/*
 * Turns the SQL-framework parts of a source tree into the target representation by running them
 * through the wrapped SQL visitor, then hands the results to abstract overloads typed with SI, ST,
 * O and CD. Each SQL-bearing callback of the base visitor is overridden as final and does only
 * this conversion, so subclasses receive converted objects and never the raw SQL operators.
 * Converted results keep the order of their inputs.
 */
package com._1c.dmf.sourceframework.visitor;

import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.SelectOperator;
import com._1c.dmf.sqlframework.visitor.AbstractSqlVisitor;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Абстрактный посетитель источников, который преобразует SQL-части источников с помощью SQL-посетителя.
 *
 * @param <E>   Тип результата посещения выражений.
 * @param <BE>  Производный от E тип.
 * @param <S>   Тип результата посещения источников.
 * @param <SI>  Тип представления имени поля/таблицы в SQL-фреймворке.
 * @param <ST>  Тип представления типа данных в SQL-фреймворке.
 * @param <O>   Тип представления SQL запроса в SQL-фреймворке.
 * @param <CD>  Тип представления определения колонки при создании временных таблиц в SQL-фреймворке.
 */
public abstract class AbstractSqlSourceVisitor<E, BE extends E, AF, S, SI, ST, O, CD> extends AbstractSourceVisitor<E, BE, AF, S>
{

	/**
	 * Shared by every conversion below; it is called once per SQL node, as the source walk reaches
	 * that node.
	 */
	private final AbstractSqlVisitor<SI, ST, ?, O, ?, CD, ?, ?> sqlVisitor;

	protected AbstractSqlSourceVisitor(AbstractSqlVisitor<SI, ST, ?, O, ?, CD, ?, ?> sqlVisitor)
	{
		this.sqlVisitor = sqlVisitor;
	}

	@Override
	protected final S visitCreateTemporarySqlTableSource(SelectOperator selectOperator, SqlSourceId id)
	{
		// The select is converted to O before the subclass sees it; the SqlSourceId is passed
		// through unchanged.
		return visitCreateTemporarySqlTableSource(sqlVisitor.visit(selectOperator), id);
	}

	protected abstract S visitCreateTemporarySqlTableSource(O sqlTableData, SqlSourceId id);

	/**
	 * A null column list stays null rather than becoming empty, so subclasses can tell "no column
	 * definitions given" from "an empty list given".
	 */
	@Override
	protected final S visitCreateTemporaryTableSource(S tableDataVisitResult, SourceIdentifier alias,
			@Nullable SqlSourceId id, @Nullable ImmutableList<ColumnDefinition> sqlColumns)
	{
		List<CD> visitedSqlColumns = null;
		if (sqlColumns != null)
		{
			// Each column definition is visited separately; for columns [c1, c2] the result is
			// [visit(c1), visit(c2)], in that order.
			visitedSqlColumns = StreamSupport.stream(sqlColumns)
					.map(sqlVisitor::visit)
					.collect(Collectors.toList());
		}
		return visitCreateTemporaryTableSource_(tableDataVisitResult, alias, id, visitedSqlColumns);
	}

	protected abstract S visitCreateTemporaryTableSource_(S tableDataVisitResult, SourceIdentifier alias,
			@Nullable SqlSourceId id, @Nullable List<CD> sqlColumns);

	@Override
	protected final S visitSqlSource(SourceIdentifier alias, SqlQuery sqlQuery, List<Class<?>> columnClasses,
			List<VisitedParamInfo<E>> params, SqlSourceId id)
	{
		// Only the query is converted; alias, column classes, params and id reach the subclass as
		// they came in.
		return visitSqlSource(alias, sqlVisitor.visit(sqlQuery), columnClasses, params, id);
	}

	protected abstract S visitSqlSource(SourceIdentifier alias, O sqlQuery, List<Class<?>> columnClasses,
			List<VisitedParamInfo<E>> params, SqlSourceId id);

	@Override
	protected final S visitTableSource(SourceIdentifier alias, SqlIdentifier name, List<SqlIdentifier> columns,
			List<Class<?>> columnClasses, SqlSourceId id)
	{
		// Unlike the temporary-table case, the column list is not null-checked; the name and every
		// column identifier are converted, so two columns give a list of two SI in the same order.
		return visitTableSource_(alias, sqlVisitor.visit(name),
				StreamSupport.stream(columns).map(sqlVisitor::visit).collect(Collectors.toList()), columnClasses, id);
	}

	protected abstract S visitTableSource_(SourceIdentifier alias, SI name, List<SI> columns,
			List<Class<?>> columnClasses, SqlSourceId id);

	@Override
	protected final E visitCastArraySourceExpression(E processedOperand, int maxLength, boolean variableLength,
			SqlType type)
	{
		// A null SQL type maps to a null ST, which is why the subclass parameter is nullable.
		return visitCastArraySourceExpression_(processedOperand, maxLength, variableLength,
				type == null ? null : sqlVisitor.visit(type));
	}

	protected abstract E visitCastArraySourceExpression_(E processedOperand, int maxLength, boolean variableLength,
			@Nullable ST type);

	@Override
	protected final E visitCastNumericSourceExpression(E processedOperand, int digits, int scale, SqlType type)
	{
		// Same null handling as the array cast: the type is converted only when it is present.
		return visitCastNumericSourceExpression_(processedOperand, digits, scale,
				type == null ? null : sqlVisitor.visit(type));
	}

	protected abstract E visitCastNumericSourceExpression_(E processedOperand, int digits, int scale,
			@Nullable ST type);

}
