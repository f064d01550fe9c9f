/*
 * Immutable output message of an operation, built from its Builder together with the message it
 * refers to. The builder's name can be read back during lookup, and a null name makes the portType
 * lookup fall back to a default output name.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;

import org.w3c.dom.Element;

public final class Output extends WsdlBase
{
	private final String name;
	private final Message message;

	private Output(final Builder builder)
	{
		super(builder.documentation);
		this.name = builder.name;
		// The referenced message is built here, so a missing message reference gives a null
		// getMessage.
		this.message = builder.message == null ? null : builder.message.build();
	}

	@Nullable
	public String getName()
	{
		return this.name;
	}

	@Nullable
	public Message getMessage()
	{
		return this.message;
	}

	/**
	 * Mutable while the operation is assembled; build() is package-private, so only code in this
	 * package can freeze it.
	 */
	static class Builder implements IOperationMessageBuilder
	{
		private Element documentation;
		private String name;
		private Message.Builder message;

		@Override
		public String getName()
		{
			return this.name;
		}

		@Override
		public void setName(final String name)
		{
			this.name = name;
		}

		@Override
		public void setMessage(final Message.Builder message)
		{
			this.message = message;
		}

		@Override
		public void setDocumentation(final org.w3c.dom.Element documentation)
		{
			this.documentation = documentation;
		}

		Output build()
		{
			return new Output(this);
		}
	}
}
