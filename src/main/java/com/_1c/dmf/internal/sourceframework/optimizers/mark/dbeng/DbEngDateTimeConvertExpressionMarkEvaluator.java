/*
 * Marks the file database engine's conversions between a date-time and its packed decimal form as
 * SQL built from part extraction and arithmetic. Only operands that are already markers, and only
 * scale 0, are handled. A date-time is packed by folding its six parts in base 100. A decimal is
 * unpacked by dividing out each digit group and passing the groups to the date-time constructor.
 * The marker keeps the operand's source, and its source form is a rebuilt conversion with the same
 * type and scale.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.optimizers.IExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.DbEngDateTimeConvertSourceExpression;
import com._1c.dmf.source.expression.DbEngDateTimeConvertSourceExpression.ConversionType;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;

import java8.util.stream.RefStreams;
import java8.util.stream.Stream;

import org.threeten.bp.temporal.ChronoField;

/**
 * Marks the conversions between a date and time and its decimal form yyyyMMddHHmmss as SQL of the file database
 * engine. Only whole seconds (scale 0) are converted in SQL; times and second fractions are left unmarked.
 */
public final class DbEngDateTimeConvertExpressionMarkEvaluator
		implements IExpressionMarkEvaluator<DbEngDateTimeConvertSourceExpression> {

	@Override
	public SourceExpression tryToMark(MarkVisitor visitor, DbEngDateTimeConvertSourceExpression expression) {
		// A non-zero scale, or an operand that is not a marker, leaves the conversion unmarked.
		if (!(expression.getOperand() instanceof ISqlExpressionMarker) || expression.getScale() != 0) {
			return expression;
		}
		ISqlExpressionMarker operand = (ISqlExpressionMarker) expression.getOperand();
		SqlExpression value = operand.getSqlExpression();
		SqlExpression result;
		ResultType resultType;
		if (expression.getConversionType() == ConversionType.DATE_TIME_AS_DECIMAL) {
			// The fold starts at 0, so the first step yields the year itself.
			result = SqlExpressions.constant(0L);
			ChronoField[] parts = {ChronoField.YEAR, ChronoField.MONTH_OF_YEAR, ChronoField.DAY_OF_MONTH,
					ChronoField.HOUR_OF_DAY, ChronoField.MINUTE_OF_HOUR, ChronoField.SECOND_OF_MINUTE};
			for (ChronoField part : parts) {
				// Each step shifts the total two decimal digits left and adds the next part. For
				// parts 1, 2, 3, 4, 5, 6 the total is 10203040506 after all six steps, and in
				// general it is Y·10^10 + M·10^8 + D·10^6 + h·10^4 + m·100 + s.
				result = SqlExpressions.plus(SqlExpressions.multiply(result, SqlExpressions.constant(100L)),
						SqlExpressions.dateTimePart(part, value));
			}
			resultType = ResultType.bigDecimal();
		} else if (expression.getConversionType() == ConversionType.DECIMAL_AS_DATE_TIME) {
			// This reverses the packing. For example, dividing by 10^8 and taking % 100 isolates
			// the month pair, and dividing by 10^10 with % 10_000 keeps four year digits.
			result = SqlExpressions.dateTimeFromParts(digits(value, 10_000_000_000L, 10_000),
					digits(value, 100_000_000L, 100), digits(value, 1_000_000L, 100), digits(value, 10_000L, 100),
					digits(value, 100L, 100), digits(value, 1L, 100), SqlExpressions.constant(0));
			resultType = ResultType.localDateTime();
		} else {
			// Other conversion types are not handled here and come back unchanged.
			return expression;
		}
		// The source form records the original conversion type and scale, so it matches the
		// expression it replaces.
		return Markers.createMarker(result, resultType, operand.getSqlSource(), -1,
				SourceExpressions.dbEngDateTimeConvert(operand.getSourceExpression(), expression.getConversionType(),
						expression.getScale()));
	}

	/**
	 * @return floor(value / divisor) % modulus
	 */
	private static SqlExpression digits(SqlExpression value, long divisor, int modulus) {
		// For example, a divisor of 100 and a modulus of 100 pick the minute pair: 10203040506 /
		// 100 floors to 102030405, and % 100 leaves 5.
		return SqlExpressions.modulo(SqlExpressions.floor(SqlExpressions.divide(value, SqlExpressions.constant(divisor))),
				SqlExpressions.constant(modulus));
	}

	@Override
	public Stream<DatabaseType> supportedDbTypes() {
		// This evaluator applies only to DBENG8, unlike the annotation-driven evaluators.
		return RefStreams.of(DatabaseType.DBENG8);
	}

	@Override
	public Class<DbEngDateTimeConvertSourceExpression> evaluableType() {
		return DbEngDateTimeConvertSourceExpression.class;
	}
}
