/*
 * Named configuration value that may be absent, with hasValue separating "no value" from a stored
 * value. ParameterBuilder collects the name and an optional value, and build produces the
 * parameter; the name is validated only at that point. Because build returns a wildcard type,
 * callers must cast getValue to the type they expect.
 */
package com._1c.dmf.model.configuration;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.base.Strings;

/**
 * Именованный параметр модели конфигурации; значение может отсутствовать.
 */
public final class Parameter<T>
{
	private final String name;
	private final boolean hasValue;
	private final T value;

	private Parameter(String name, boolean hasValue, T value)
	{
		// A null or empty name fails here with IllegalArgumentException, so parameter("").build()
		// throws at build time, not when the builder is created.
		checkArgument(!Strings.isNullOrEmpty(name), "name must not be null or empty");
		this.name = name;
		this.hasValue = hasValue;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public boolean hasValue()
	{
		return hasValue;
	}

	/**
	 * A parameter without a value throws IllegalStateException.
	 */
	public T getValue()
	{
		checkState(hasValue, IMessagesList.Messages.parameter_has_no_value(name));
		return value;
	}

	@Override
	public String toString()
	{
		// A parameter a with value 1 prints as a=1; without a value it prints just a.
		return hasValue ? name + "=" + value : name;
	}

	public static class ParameterBuilder
	{
		private final String name;
		private boolean hasValue;
		private Object value;

		private ParameterBuilder(String name)
		{
			this.name = name;
		}

		public static ParameterBuilder parameter(String name)
		{
			return new ParameterBuilder(name);
		}

		/** A null value leaves the parameter a marker without a value. */
		public ParameterBuilder setValue(Object value)
		{
			this.value = value;
			this.hasValue = value != null;
			return this;
		}

		public Parameter<?> build()
		{
			return new Parameter<>(name, hasValue, value);
		}
	}
}
