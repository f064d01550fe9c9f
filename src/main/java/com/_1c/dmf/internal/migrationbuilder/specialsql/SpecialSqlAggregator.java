/*
 * Extends the generic aggregator so db-space column and table nodes contribute values: a column
 * expression yields whatever its table reference aggregates to, and a table reference yields the
 * identity unless a subclass overrides the hooks.
 */
package com._1c.dmf.internal.migrationbuilder.specialsql;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sqlframework.visitor.BaseSqlAggregator;
import com.e1c.annotations.Nullable;

import java8.util.function.BinaryOperator;

/**
 * Special implementation of {@link BaseSqlAggregator},
 * which is capable of visiting {@link DbColumnExpression} and {@link DbTableReference}.
 */
public abstract class SpecialSqlAggregator<T> extends BaseSqlAggregator<T> {
	protected SpecialSqlAggregator(@Nullable T identity, BinaryOperator<T> accumulator) {
		// The method reference adapts the java8.util operator to the functional type the base
		// constructor takes.
		super(identity, accumulator::apply);
	}

	@Override
	public T visit(@Nullable SqlExpression sqlExpression) {
		if (sqlExpression instanceof DbColumnExpression) {
			DbColumnExpression ce = (DbColumnExpression) sqlExpression;
			return visitDbColumnExpression(visit(ce.getTableReference()), ce.getDbColumn());
		} else {
			return super.visit(sqlExpression);
		}
	}

	@Override
	public T visit(@Nullable TableSource tableSource) {
		if (tableSource instanceof DbTableReference) {
			return visitDbTableReference(((DbTableReference) tableSource).getDbTable());
		} else {
			return super.visit(tableSource);
		}
	}

	protected T visitDbColumnExpression(T visitedTableReference, IDbColumn dbColumn) {
		return visitedTableReference;
	}

	/**
	 * Receives only the table, not its position, since visit unwraps the reference before calling
	 * here.
	 */
	protected T visitDbTableReference(IDbTable dbTable) {
		return getIdentity();
	}
}
