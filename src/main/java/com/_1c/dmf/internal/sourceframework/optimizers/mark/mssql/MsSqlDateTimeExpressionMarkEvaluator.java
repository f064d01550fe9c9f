/*
 * Folds building a date and time from seven parts into one MS SQL Server date-and-time-from-parts
 * SQL expression. It applies only when every part is already an SQL marker and the mark visitor
 * finds one SQL source shared by all of them; otherwise the expression is returned as it came. The
 * nanosecond part is scaled to milliseconds before it goes to SQL, while the rebuilt source
 * expression keeps the original nanosecond operand.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.optimizers.IExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.CommonSource;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.DateTimeSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.expressions.SqlExpressions;

import java8.util.stream.RefStreams;
import java8.util.stream.Stream;

/**
 * Marks a date and time built from parts that all come from one SQL source as an MS SQL Server date and time
 * from parts, to the millisecond.
 */
public final class MsSqlDateTimeExpressionMarkEvaluator implements IExpressionMarkEvaluator<DateTimeSourceExpression> {

	/**
	 * Divisor that turns nanoseconds into milliseconds: 250,000,000 nanoseconds become 250.
	 */
	private static final int NANOS_PER_MILLI = 1_000_000;

	@Override
	public SourceExpression tryToMark(MarkVisitor visitor, DateTimeSourceExpression expression) {
		// All seven parts must be SQL markers; a single unmarked part leaves the whole expression
		// unmarked.
		if (expression.getYearExpression() instanceof ISqlExpressionMarker
				&& expression.getMonthExpression() instanceof ISqlExpressionMarker
				&& expression.getDayExpression() instanceof ISqlExpressionMarker
				&& expression.getHoursExpression() instanceof ISqlExpressionMarker
				&& expression.getMinutesExpression() instanceof ISqlExpressionMarker
				&& expression.getSecondsExpression() instanceof ISqlExpressionMarker
				&& expression.getNanosExpression() instanceof ISqlExpressionMarker) {
			ISqlExpressionMarker year = (ISqlExpressionMarker) expression.getYearExpression();
			ISqlExpressionMarker month = (ISqlExpressionMarker) expression.getMonthExpression();
			ISqlExpressionMarker day = (ISqlExpressionMarker) expression.getDayExpression();
			ISqlExpressionMarker hours = (ISqlExpressionMarker) expression.getHoursExpression();
			ISqlExpressionMarker minutes = (ISqlExpressionMarker) expression.getMinutesExpression();
			ISqlExpressionMarker seconds = (ISqlExpressionMarker) expression.getSecondsExpression();
			ISqlExpressionMarker nanos = (ISqlExpressionMarker) expression.getNanosExpression();
			// The parts may come from different SQL sources, and they can be combined in one SQL
			// expression only when the visitor reports a common one.
			CommonSource commonSource = visitor.getCommonSource(year, month, day, hours, minutes, seconds, nanos);
			if (commonSource.isCommonSource()) {
				// The marker takes the common source rather than the source of any single part,
				// and its millisecond argument is the nanosecond SQL divided by NANOS_PER_MILLI.
				return Markers.createMarker(SqlExpressions.dateTimeFromParts(year.getSqlExpression(),
						month.getSqlExpression(), day.getSqlExpression(), hours.getSqlExpression(),
						minutes.getSqlExpression(), seconds.getSqlExpression(),
						SqlExpressions.divide(nanos.getSqlExpression(), SqlExpressions.constant(NANOS_PER_MILLI))),
						ResultType.localDateTime(), commonSource.getSqlSource(), -1,
						SourceExpressions.dateTime(year.getSourceExpression(), month.getSourceExpression(),
								day.getSourceExpression(), hours.getSourceExpression(), minutes.getSourceExpression(),
								seconds.getSourceExpression(), nanos.getSourceExpression()));
			}
		}
		// Reached when a part is unmarked or when the parts do not share a source.
		return expression;
	}

	@Override
	public Stream<DatabaseType> supportedDbTypes() {
		return RefStreams.of(DatabaseType.MS_SQL_SERVER);
	}

	@Override
	public Class<DateTimeSourceExpression> evaluableType() {
		return DateTimeSourceExpression.class;
	}
}
