/*
 * Immutable types section that keeps the schema objects collected by its Builder, along with
 * optional documentation text.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.ws.commons.schema.XmlSchema;
import org.w3c.dom.Element;

public final class Types extends WsdlBase
{
	private final List<XmlSchema> schemas;

	private Types(final Builder builder)
	{
		super(builder.documentation);
		// Collections.unmodifiableList returns a view, so schemas added to the same builder after
		// build() still appear in the built Types.
		this.schemas = Collections.unmodifiableList(builder.schemas);
	}

	public List<XmlSchema> getSchemas()
	{
		return this.schemas;
	}

	/**
	 * Public, unlike the other builders, but build() stays package-private.
	 */
	public static class Builder implements IDocumentedBuilder
	{
		private final List<XmlSchema> schemas = new ArrayList<>();
		private Element documentation;

		@Override
		public void setDocumentation(final Element documentation)
		{
			this.documentation = documentation;
		}

		Types build()
		{
			return new Types(this);
		}

		public void addSchema(final XmlSchema schema)
		{
			this.schemas.add(schema);
		}
	}
}
