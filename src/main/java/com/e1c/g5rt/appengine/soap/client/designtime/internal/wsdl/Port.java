/*
 * Immutable service port that holds a name and the binding it points to. The binding is built from
 * its own builder when the port is built, so the binding builder must be complete before
 * Port.Builder.build runs.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;

import org.w3c.dom.Element;

public final class Port extends WsdlBase
{
	private final String name;
	private final Binding binding;

	private Port(final Builder builder)
	{
		super(builder.documentation);
		this.name = builder.name;
		// A port without a binding reference gets a null binding instead of an error.
		this.binding = builder.binding == null ? null : builder.binding.build();
	}

	@Nullable
	public String getName()
	{
		return this.name;
	}

	@Nullable
	public Binding getBinding()
	{
		return this.binding;
	}

	/**
	 * Holds a binding builder rather than a binding, so the same binding builder can be shared and
	 * built late.
	 */
	static class Builder implements INamedBuilder, IDocumentedBuilder
	{
		private Element documentation;
		private String name;
		private Binding.Builder binding;

		@Override
		@Nullable
		public String getName()
		{
			return this.name;
		}

		@Override
		public void setName(final String name)
		{
			this.name = name;
		}

		public void setBinding(final Binding.Builder binding)
		{
			this.binding = binding;
		}

		@Override
		public void setDocumentation(final org.w3c.dom.Element documentation)
		{
			this.documentation = documentation;
		}

		Port build()
		{
			return new Port(this);
		}
	}
}
