/*
 * Turns a datetime built from seven parts into one PostgreSQL timestamp cast when every part is
 * already an SQL marker and all parts share one SQL source. Each part is formatted to text, and
 * the pieces are joined into a "year-month-day hours:minutes:seconds.millis" literal. The literal
 * is cast to timestamp and wrapped in a new marker with a local datetime result type. When either
 * condition fails, the input expression is handed back unchanged so that the caller can evaluate
 * it some other way.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.postgresql;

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
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.types.postgresql.PostgresqlTypes;

import java8.util.stream.RefStreams;
import java8.util.stream.Stream;

/**
 * Marks a datetime expression whose parts all come from one SQL source as a PostgreSQL
 * timestamp built from the formatted parts.
 */
public final class PostgresqlDateTimeExpressionMarkEvaluator
		implements IExpressionMarkEvaluator<DateTimeSourceExpression> {

	@SuppressWarnings("nls")
	@Override
	public SourceExpression tryToMark(MarkVisitor visitor, DateTimeSourceExpression expression) {
		// All seven parts must already be SQL markers; a single part that is not one leaves the
		// whole expression unmarked.
		if (expression.getYearExpression() instanceof ISqlExpressionMarker
				&& expression.getMonthExpression() instanceof ISqlExpressionMarker
				&& expression.getDayExpression() instanceof ISqlExpressionMarker
				&& expression.getHoursExpression() instanceof ISqlExpressionMarker
				&& expression.getMinutesExpression() instanceof ISqlExpressionMarker
				&& expression.getSecondsExpression() instanceof ISqlExpressionMarker
				&& expression.getNanosExpression() instanceof ISqlExpressionMarker) {

			ISqlExpressionMarker yearExpression = (ISqlExpressionMarker) expression.getYearExpression();
			ISqlExpressionMarker monthExpression = (ISqlExpressionMarker) expression.getMonthExpression();
			ISqlExpressionMarker dayExpression = (ISqlExpressionMarker) expression.getDayExpression();
			ISqlExpressionMarker hoursExpression = (ISqlExpressionMarker) expression.getHoursExpression();
			ISqlExpressionMarker minutesExpression = (ISqlExpressionMarker) expression.getMinutesExpression();
			ISqlExpressionMarker secondsExpression = (ISqlExpressionMarker) expression.getSecondsExpression();
			ISqlExpressionMarker nanosExpression = (ISqlExpressionMarker) expression.getNanosExpression();

			// The parts can be merged into one SQL expression only if they read from the same SQL
			// source; otherwise the original expression is returned at the end.
			CommonSource commonSource = visitor.getCommonSource(yearExpression, monthExpression, dayExpression,
					hoursExpression, minutesExpression, secondsExpression, nanosExpression);
			if (commonSource.isCommonSource()) {
				// The year pattern allows a variable number of digits, while the other parts use
				// "FM00". That pattern gives two digits with a leading zero and no padding, so
				// month 3 becomes "03".
				SqlExpression year = SqlExpressions.toChar(yearExpression.getSqlExpression(), "FM990000");
				SqlExpression month = SqlExpressions.toChar(monthExpression.getSqlExpression(), "FM00");
				SqlExpression day = SqlExpressions.toChar(dayExpression.getSqlExpression(), "FM00");
				SqlExpression hours = SqlExpressions.toChar(hoursExpression.getSqlExpression(), "FM00");
				SqlExpression minutes = SqlExpressions.toChar(minutesExpression.getSqlExpression(), "FM00");
				SqlExpression seconds = SqlExpressions.toChar(secondsExpression.getSqlExpression(), "FM00");
				// Nanoseconds are turned into milliseconds by dividing by NANOS_PER_MILLI and
				// padding to three digits. For example, 45,000,000 nanoseconds gives 45, which is
				// written as "045".
				SqlExpression millis = (SqlExpressions.toChar(SqlExpressions.divide(nanosExpression.getSqlExpression(),
						NANOS_PER_MILLI), "FM000"));

				// The separators must match the text layout that the timestamp cast parses, so
				// changing their order or characters changes what the cast receives.
				SqlExpression sqlExpression = SqlExpressions.cast(SqlExpressions.concat(year,
						SqlExpressions.constant("-"), month, SqlExpressions.constant("-"), day, //$NON-NLS-1$  //$NON-NLS-2$
						SqlExpressions.constant(" "), hours, SqlExpressions.constant(":"), minutes, //$NON-NLS-1$  //$NON-NLS-2$
						SqlExpressions.constant(":"), seconds, SqlExpressions.constant("."), //$NON-NLS-1$  //$NON-NLS-2$
						millis),
						PostgresqlTypes.timestamp());

				// The marker also keeps a plain dateTime source expression rebuilt from the parts'
				// source expressions, next to the SQL form.
				return Markers.createMarker(sqlExpression, ResultType.localDateTime(), commonSource.getSqlSource(), -1,
						SourceExpressions.dateTime(yearExpression.getSourceExpression(),
								monthExpression.getSourceExpression(), dayExpression.getSourceExpression(),
								hoursExpression.getSourceExpression(), minutesExpression.getSourceExpression(),
								secondsExpression.getSourceExpression(), nanosExpression.getSourceExpression()));
			}
		}
		// Reached when marking is not possible; returning the same instance signals that nothing
		// was marked.
		return expression;
	}

	/**
	 * Number of nanoseconds in one millisecond, used to scale the nanos part down to the
	 * three-digit fraction.
	 */
	private static final int NANOS_PER_MILLI = 1_000_000;

	@Override
	public Stream<DatabaseType> supportedDbTypes() {
		return RefStreams.of(DatabaseType.POSTGRESQL);
	}

	@Override
	public Class<DateTimeSourceExpression> evaluableType() {
		return DateTimeSourceExpression.class;
	}

}
