/*
 * Immutable service that holds a qualified name and its ports. Port builders are added to the
 * Builder from within this package and are all built, in insertion order, when the service is
 * built; building a port also builds its binding.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public final class Service extends WsdlBase
{
	private final QName qName;
	private final List<Port> ports;

	private Service(final Builder builder)
	{
		super(builder.documentation);
		this.qName = builder.qName;
		// Each port, and through it each binding, is built at this point.
		this.ports = StreamSupport.stream(builder.ports)
			.map(Port.Builder::build)
			.toList();
	}

	@Nullable
	public QName getQName()
	{
		return this.qName;
	}

	public List<Port> getPorts()
	{
		return this.ports;
	}

	static class Builder implements IDocumentedBuilder
	{
		private final List<Port.Builder> ports = new ArrayList<>();
		private Element documentation;
		private QName qName;

		@Override
		public void setDocumentation(final Element documentation)
		{
			this.documentation = documentation;
		}

		/**
		 * Package-private like setQName, so only code in this package can fill a service.
		 */
		void addPort(final Port.Builder port)
		{
			this.ports.add(port);
		}

		Service build()
		{
			return new Service(this);
		}

		public QName getQName()
		{
			return this.qName;
		}

		void setQName(final QName qName)
		{
			this.qName = qName;
		}
	}
}
