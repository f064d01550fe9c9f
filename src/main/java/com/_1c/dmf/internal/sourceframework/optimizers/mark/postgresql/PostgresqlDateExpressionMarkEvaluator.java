/*
 * Turns taking the date part of a value into a marker that holds a PostgreSQL cast to the date
 * type, once the operand has itself been marked as SQL. The marker keeps the operand's SQL source,
 * reports a local date result and carries a rebuilt date source expression, so enclosing
 * expressions can go on being folded into SQL.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.optimizers.IExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.DateSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.types.postgresql.PostgresqlTypes;
import java8.util.stream.RefStreams;
import java8.util.stream.Stream;

/**
 * Marks the date of a date and time as a cast to the date type.
 */
public final class PostgresqlDateExpressionMarkEvaluator implements IExpressionMarkEvaluator<DateSourceExpression> {

	@Override
	public SourceExpression tryToMark(MarkVisitor visitor, DateSourceExpression expression) {
		// Only an operand that is already an SQL marker can supply SQL to cast; any other operand
		// is returned unmarked below.
		if (expression.getOperand() instanceof ISqlExpressionMarker) {
			ISqlExpressionMarker operand = (ISqlExpressionMarker) expression.getOperand();
			return Markers.createMarker(SqlExpressions.cast(operand.getSqlExpression(), PostgresqlTypes.date()),
					ResultType.localDate(), operand.getSqlSource(), -1,
					SourceExpressions.date(operand.getSourceExpression()));
		}
		return expression;
	}

	@Override
	public Stream<DatabaseType> supportedDbTypes() {
		// Registered for PostgreSQL only; MS SQL Server is served by its own date evaluator.
		return RefStreams.of(DatabaseType.POSTGRESQL);
	}

	@Override
	public Class<DateSourceExpression> evaluableType() {
		return DateSourceExpression.class;
	}
}
