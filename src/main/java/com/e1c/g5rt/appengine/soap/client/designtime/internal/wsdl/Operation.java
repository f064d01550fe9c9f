/*
 * Immutable model of one operation, created only by its nested Builder: setters and addFault fill
 * the builder, then build() copies the values and builds the nested input, output and fault
 * builders at that moment. Changes made to those nested builders before build() show up in the
 * result; changes made afterwards do not. The portType lookup reads the builder's name, style,
 * input and output to pick an operation. Equality and hashing use only the name.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import java8.util.stream.StreamSupport;

import org.w3c.dom.Element;

public final class Operation extends WsdlBase
{
	private final boolean undefined;
	private final String name;
	private final List<String> parameterOrdering;
	private final Output output;
	private final OperationType style;
	private final Input input;
	private final List<Fault> faults;

	/**
	 * A null parameter ordering becomes an empty list, and absent input or output builders stay
	 * null, so the getters can return null for those two.
	 */
	private Operation(final Builder builder)
	{
		super(builder.documentation);
		this.undefined = builder.undefined;
		this.name = builder.name;
		this.parameterOrdering = builder.parameterOrdering == null ? Collections.<String>emptyList()
			: Collections.unmodifiableList(builder.parameterOrdering);
		this.output = builder.output == null ? null : builder.output.build();
		this.style = builder.style;
		this.input = builder.input == null ? null : builder.input.build();
		// Each fault builder is built here in insertion order, so the list of faults matches the
		// order in which addFault was called.
		this.faults = StreamSupport.stream(builder.faults)
			.map(Fault.Builder::build)
			.toList();
	}

	/**
	 * Two operations with the same name are equal even if their inputs, outputs or styles differ,
	 * which matches the name-only hashCode below.
	 */
	@Override
	public boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		final Operation operation = (Operation)o;
		return name.equals(operation.name);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(name);
	}

	public boolean isUndefined()
	{
		return undefined;
	}

	@Nullable
	public String getName()
	{
		return name;
	}

	public List<String> getParameterOrdering()
	{
		return parameterOrdering;
	}

	@Nullable
	public Output getOutput()
	{
		return output;
	}

	@Nullable
	public OperationType getStyle()
	{
		return style;
	}

	@Nullable
	public Input getInput()
	{
		return input;
	}

	public List<Fault> getFaults()
	{
		return faults;
	}

	static class Builder implements IDocumentedBuilder
	{
		/**
		 * Final and created eagerly, so addFault works before any other setter is called.
		 */
		private final List<Fault.Builder> faults = new ArrayList<>();
		/**
		 * Starts true and becomes false only through markDefined, so an operation that is
		 * referenced but never marked keeps reporting undefined after build.
		 */
		private boolean undefined = true;
		private String name;
		private List<String> parameterOrdering;
		private Element documentation;
		private Output.Builder output;
		private OperationType style;
		private Input.Builder input;

		public String getName()
		{
			return this.name;
		}

		public void setName(final String name)
		{
			this.name = name;
		}

		public boolean isUndefined()
		{
			return this.undefined;
		}

		public Input.Builder getInput()
		{
			return this.input;
		}

		public void setInput(final Input.Builder input)
		{
			this.input = input;
		}

		public Output.Builder getOutput()
		{
			return this.output;
		}

		public void setOutput(final Output.Builder output)
		{
			this.output = output;
		}

		public void markDefined()
		{
			this.undefined = false;
		}

		/**
		 * The list is stored by reference, and the built operation wraps that same list in a
		 * read-only view, so changing it later also changes what getParameterOrdering returns.
		 */
		public void setParameterOrdering(final List<String> tokens)
		{
			this.parameterOrdering = tokens;
		}

		@Override
		public void setDocumentation(final Element documentation)
		{
			this.documentation = documentation;
		}

		public void addFault(final Fault.Builder fault)
		{
			this.faults.add(fault);
		}

		Operation build()
		{
			return new Operation(this);
		}

		public OperationType getStyle()
		{
			return this.style;
		}

		public void setStyle(final OperationType style)
		{
			this.style = style;
		}
	}
}
