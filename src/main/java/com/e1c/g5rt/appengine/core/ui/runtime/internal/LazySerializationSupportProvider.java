/*
 * Support provider that forwards each serializer and deserializer lookup to the provider the
 * supplier yields at that moment. ApplicationSerializationService builds it with a supplier that
 * reads its thread-local, so the shared G5Module consults the current request's support parts
 * without being rebuilt. Nothing is cached, so each lookup calls the supplier once.
 */
package com.e1c.g5rt.appengine.core.ui.runtime.internal;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupportProvider;
import com.e1c.g5rt.serialization.ISerializationType;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.serialization.SerializationTypeDomain;

import java.util.Set;

import java8.util.function.Supplier;

final class LazySerializationSupportProvider implements ISerializationSupportProvider
{
	private final Supplier<ISerializationSupportProvider> delegate;

	LazySerializationSupportProvider(Supplier<ISerializationSupportProvider> delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public <VALUE> LookupResult<ISerializer<? extends VALUE>> lookupSerializer(VALUE value,
			Set<SerializationTypeDomain> allowedTypeDomains)
	{
		// Value and domain set pass through unchanged; any filtering by domain happens in the
		// delegate.
		return delegate.get().lookupSerializer(value, allowedTypeDomains);
	}

	@Override
	public LookupResult<IDeserializer<?>> lookupDeserializer(ISerializationType type)
	{
		return delegate.get().lookupDeserializer(type);
	}

	@Override
	public LookupResult<IDeserializer<?>> lookupDeserializer(String typeName,
			Set<SerializationTypeDomain> allowedTypeDomains, ISupportProvideServices services)
	{
		// The services argument is forwarded as given, with no wrapping.
		return delegate.get().lookupDeserializer(typeName, allowedTypeDomains, services);
	}

	@Override
	public <VALUE> LookupResult<IDeserializer<? extends VALUE>> lookupDeserializer(Class<? extends VALUE> cls,
			Set<SerializationTypeDomain> allowedTypeDomains)
	{
		return delegate.get().lookupDeserializer(cls, allowedTypeDomains);
	}
}
