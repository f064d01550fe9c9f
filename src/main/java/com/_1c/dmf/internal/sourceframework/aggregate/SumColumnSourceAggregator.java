/*
 * Sums the values applied to it, picking the accumulator from the exact class of the first value:
 * a long for Integer, a BigDecimal for Long or BigDecimal, and a double for Double. Later values
 * go through that accumulator's cast, so every value in a group must be of the first value's
 * class. init drops the accumulator, and getValue returns null if nothing was applied.
 */
package com._1c.dmf.internal.sourceframework.aggregate;

import com._1c.dmf.source.SourceException;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;

import java8.util.function.Function;

/**
 * Column source aggregator, computing the sum of values.
 */
public class SumColumnSourceAggregator implements IColumnSourceAggregator
{
	/**
	 * Null until the first value arrives, because that value's class picks the counter.
	 */
	private ISumCounter result;

	@Override
	public void init()
	{
		result = null;
	}

	@Override
	public void apply(Object value)
	{
		if (result == null)
		{
			// The first value must not be null, since its class selects the counter. Classes are
			// compared exactly, so a subclass does not match.
			Class<?> clazz = value.getClass();
			if (clazz == Integer.class)
			{
				// Integers are added into a long and cannot overflow at int range: 2000000000 plus
				// 2000000000 gives the Long 4000000000.
				result = new LongSumCounter(Integer.class::cast, value);
			}
			else if (clazz == Long.class)
			{
				// Longs are widened to BigDecimal, so the sum cannot overflow.
				result = new BigDecimalSumCounter(l -> BigDecimal.valueOf(((Long) l).longValue()), value);
			}
			else if (clazz == BigDecimal.class)
			{
				result = new BigDecimalSumCounter(BigDecimal.class::cast, value);
			}
			else if (clazz == Double.class)
			{
				result = new DoubleSumCounter(Double.class::cast, value);
			}
			else
			{
				// Any other class, such as Short or Float, is rejected.
				throw new SourceException(String.format("Unable to get sum counter for %s", clazz));
			}
		}
		else
		{
			// The first value was already stored by the counter's constructor, so only later
			// values are added here.
			result.add(value);
		}
	}

	@Override
	public Object getValue()
	{
		return result == null ? null : result.getValue();
	}

	private interface ISumCounter
	{
		void add(Object value);

		Object getValue();
	}

	private static class LongSumCounter implements ISumCounter
	{
		private long result;
		private Function<Object, Integer> cast;

		private LongSumCounter(Function<Object, Integer> cast, Object value)
		{
			Preconditions.checkNotNull(cast, "cast must not be null");
			this.cast = cast;
			result = cast.apply(value);
		}

		@Override
		public void add(Object value)
		{
			// The cast Integer is unboxed and widened into the long sum.
			result += cast.apply(value);
		}

		@Override
		public Object getValue()
		{
			// Returned boxed as a Long, not an Integer.
			return result;
		}
	}

	private static class BigDecimalSumCounter implements ISumCounter
	{
		private BigDecimal result;
		private Function<Object, BigDecimal> cast;

		private BigDecimalSumCounter(Function<Object, BigDecimal> cast, Object value)
		{
			Preconditions.checkNotNull(cast, "cast must not be null");
			this.cast = cast;
			this.result = cast.apply(value);
		}

		@Override
		public void add(Object value)
		{
			// BigDecimal is immutable, so the returned sum must be stored back.
			result = result.add(cast.apply(value));
		}

		@Override
		public Object getValue()
		{
			return result;
		}
	}

	private static class DoubleSumCounter implements ISumCounter
	{
		private double result;
		private Function<Object, Double> cast;

		private DoubleSumCounter(Function<Object, Double> cast, Object value)
		{
			Preconditions.checkNotNull(cast, "cast must not be null");
			this.cast = cast;
			this.result = cast.apply(value);
		}

		@Override
		public void add(Object value)
		{
			result += cast.apply(value);
		}

		@Override
		public Object getValue()
		{
			// Returned boxed as a Double.
			return result;
		}
	}
}
