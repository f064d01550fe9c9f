/*
 * Immutable message part holding a name plus a type reference and an element reference as
 * qualified names, created through its Builder. The code does not check which of the two
 * references is set, so either getter, or both, may return null.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public final class Part extends WsdlBase
{
	private final QName typeName;
	private final QName elementName;
	private final String name;

	/**
	 * Copies the values directly; a part has no nested builders, so this only freezes the names
	 * and documentation text.
	 */
	private Part(final Builder builder)
	{
		super(builder.documentation);
		this.typeName = builder.typeName;
		this.elementName = builder.elementName;
		this.name = builder.name;
	}

	@Nullable
	public QName getTypeName()
	{
		return this.typeName;
	}

	@Nullable
	public QName getElementName()
	{
		return this.elementName;
	}

	@Nullable
	public String getName()
	{
		return this.name;
	}

	/**
	 * Implements the named and documented builder interfaces so shared code can set the name and
	 * documentation without knowing the concrete type.
	 */
	static class Builder implements INamedBuilder, IDocumentedBuilder
	{
		private Element documentation;
		private QName typeName;
		private QName elementName;
		private String name;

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

		public void setElementName(final QName elementName)
		{
			this.elementName = elementName;
		}

		public void setTypeName(final QName typeName)
		{
			this.typeName = typeName;
		}

		@Override
		public void setDocumentation(final org.w3c.dom.Element documentation)
		{
			this.documentation = documentation;
		}

		Part build()
		{
			return new Part(this);
		}
	}
}
