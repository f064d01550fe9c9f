/*
 * Immutable collection of parameters indexed by name, built through ParameterCollectionBuilder,
 * which stores parameter builders and builds each of them only when build() is called. Lookup by
 * name goes through the index, and iteration returns the parameters in the order they were added.
 */
package com._1c.dmf.model.configuration;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.model.configuration.Parameter.ParameterBuilder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ParameterCollection extends AbstractCollection<Parameter<?>>
{
	/**
	 * Shared instance with no parameters, handed out by empty().
	 */
	private static final ParameterCollection EMTPY_PARAMETER_COLLECTION =
		new ParameterCollection(Collections.emptyList());

	public static ParameterCollection empty()
	{
		return EMTPY_PARAMETER_COLLECTION;
	}

	// TODO One of the parameters might be a nested list of parameters.
	// Need to add this later
	private final ImmutableMap<String, Parameter<?>> parameters;

	private ParameterCollection(Iterable<Parameter<?>> parameters)
	{
		checkNotNull(parameters, "parameters must not be null");

		// uniqueIndex throws IllegalArgumentException if two parameters share a name, so each name
		// appears at most once.
		this.parameters = Maps.uniqueIndex(parameters, Parameter::getName);
	}

	public <T> T getValue(String parameterName)
	{
		// An unknown name fails with IllegalArgumentException rather than returning null.
		checkArgument(parameters.containsKey(parameterName),
			"Parameter collection does not contain parameter with name %s", parameterName);

		// The cast is unchecked, so the caller's T is not verified here; a mismatched type shows
		// up as a ClassCastException where the value is used.
		@SuppressWarnings("unchecked")
		Parameter<T> param = (Parameter<T>)parameters.get(parameterName);

		return param.getValue();
	}

	public boolean has(String name)
	{
		// A null or empty name throws IllegalArgumentException instead of returning false.
		checkArgument(!Strings.isNullOrEmpty(name), "name must not be null or empty");

		return parameters.containsKey(name);
	}

	@Override
	public int size()
	{
		return parameters.size();
	}

	@Override
	public Iterator<Parameter<?>> iterator()
	{
		return parameters.values().iterator();
	}

	public static class ParameterCollectionBuilder
	{
		private List<ParameterBuilder> parameters;

		public static ParameterCollectionBuilder parameterCollection()
		{
			return new ParameterCollectionBuilder();
		}

		public ParameterCollectionBuilder()
		{
			parameters = Lists.newArrayList();
		}

		public ParameterCollectionBuilder addAll(ParameterCollection parameters)
		{
			checkNotNull(parameters, "parameters must not be null");
			// Each parameter is copied into a fresh builder that carries the value only when one
			// is set, so unset parameters stay unset.
			for (Parameter<?> parameter : parameters)
			{
				ParameterBuilder builder = ParameterBuilder.parameter(parameter.getName());
				if (parameter.hasValue())
					builder.setValue(parameter.getValue());

				add(builder);
			}
			return this;
		}

		public ParameterCollectionBuilder add(ParameterBuilder parameter)
		{
			checkNotNull(parameter, "parameter must not be null");

			parameters.add(parameter);

			return this;
		}

		public ParameterCollection build()
		{
			// Iterables.transform is lazy, but uniqueIndex walks it once in the constructor, so
			// each builder is built once per build() call.
			return new ParameterCollection(
				Iterables.transform(parameters, ParameterBuilder::build));
		}

	}

}
