/*
 * Converts between dates and times and their decimal encoding, which packs the fields into decimal
 * digits and keeps fractions of a second after the point. The conversion type picks the direction
 * of the conversion.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.expression.DbEngDateTimeConvertSourceExpression.ConversionType;
import java.math.BigDecimal;
import java.math.RoundingMode;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * The decimal form of dates and times in the file database engine: yyyyMMddHHmmss for a date and time and
 * HHmmss for a time, with scale digits of the second fraction after the point.
 */
public class DbEngDateTimeConvertSourceExpressionFunction extends UnarySourceExpressionFunction
{
	private final ConversionType conversionType;
	private final int scale;

	public DbEngDateTimeConvertSourceExpressionFunction(ISourceExpressionFunction operandFunction,
			ConversionType conversionType, int scale)
	{
		super(operandFunction);
		this.conversionType = conversionType;
		this.scale = scale;
	}

	@Override
	protected Object applyUnary(Object operandResult)
	{
		if (operandResult == null)
		{
			return null;
		}
		switch (conversionType)
		{
			case DATE_TIME_AS_DECIMAL:
			{
				LocalDateTime dateTime = (LocalDateTime) operandResult;
				// Each field is shifted to its digit position: the year by ten digits, the month
				// by eight, the day by six, the hour by four and the minute by two.
				BigDecimal whole = BigDecimal.valueOf(dateTime.getYear() * 10_000_000_000L
						+ dateTime.getMonthValue() * 100_000_000L + dateTime.getDayOfMonth() * 1_000_000L
						+ dateTime.getHour() * 10_000L + dateTime.getMinute() * 100L + dateTime.getSecond());
				// The nanoseconds become the fraction, truncated to scale digits; e.g.
				// 13:05:09.999 with scale 1 ends in 130509.9 and does not round up to the next
				// second.
				return whole.add(BigDecimal.valueOf(dateTime.getNano(), 9)).setScale(scale, RoundingMode.DOWN);
			}
			case DECIMAL_AS_DATE_TIME:
			{
				BigDecimal value = (BigDecimal) operandResult;
				long whole = value.longValue();
				// The fraction is read back as nanoseconds; digits beyond the ninth are dropped.
				int nanos = value.subtract(BigDecimal.valueOf(whole)).movePointRight(9).intValue();
				// The digits are unpacked by division and remainder at the same positions used for
				// encoding.
				return LocalDateTime.of((int) (whole / 10_000_000_000L), (int) (whole / 100_000_000L % 100),
						(int) (whole / 1_000_000L % 100), (int) (whole / 10_000L % 100), (int) (whole / 100L % 100),
						(int) (whole % 100), nanos);
			}
			default:
			{
				BigDecimal value = (BigDecimal) operandResult;
				long whole = value.longValue();
				int nanos = value.subtract(BigDecimal.valueOf(whole)).movePointRight(9).intValue();
				// Every other conversion type reads the value as HHmmss with a fraction; e.g.
				// 130509.5 gives 13:05:09.5.
				return LocalTime.of((int) (whole / 10_000L % 100), (int) (whole / 100L % 100), (int) (whole % 100), nanos);
			}
		}
	}
}
